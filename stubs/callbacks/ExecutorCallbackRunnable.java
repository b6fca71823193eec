// Stands in for the runnables of Retrofit's executor call: 13 hands a response, 14 a failure, to the delegate callback (with no call, as the executor call itself is not rebuilt).
package callbacks;

import retrofit2.Callback;
import retrofit2.Response;

public final class ExecutorCallbackRunnable implements Runnable {
    private final int kind;
    private final Callback delegate;
    private final Object value;

    public ExecutorCallbackRunnable(int kind, Callback outer, Callback delegate, Object value) {
        this.kind = kind;
        this.delegate = delegate;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 13) {
            delegate.onResponse(null, (Response) value);
        } else {
            delegate.onFailure(null, (Throwable) value);
        }
    }
}
