// Stands in for Retrofit's package-private ExecutorCallbackCall: a call whose callbacks run on callbackExecutor.
package http;

import java.util.concurrent.Executor;

public class ExecutorCallbackCall {
    public final Executor callbackExecutor;

    public ExecutorCallbackCall(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }
}
