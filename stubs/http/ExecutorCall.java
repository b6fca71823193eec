// Stands in for Retrofit's package-private executor call: a call whose callbacks run on callbackExecutor.
package http;

import java.util.concurrent.Executor;

public class ExecutorCall {
    public final Executor callbackExecutor;

    public ExecutorCall(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }
}
