// Stands in for kotlin.coroutines.EmptyCoroutineContext under the name the first commit uses.
package app.coroutine;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContext extends WrappedContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
        super(EmptyCoroutineContext.INSTANCE);
    }
}
