// Hands a kotlin Continuation (the job that launched a coroutine body) on under the continuation names the first commit uses.
package app.coroutine;

import kotlin.coroutines.Continuation;

public final class Completion implements Resumable, coroutinecontext.Resumable, ha.e_2 {
    private final Continuation<Object> continuation;

    public Completion(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}
