// Stands in for kotlin.coroutines.EmptyCoroutineContext under the name the first commit uses.
package app.coroutine;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyTaskContext extends WrappedContext {
    public static final EmptyTaskContext INSTANCE = new EmptyTaskContext();

    private EmptyTaskContext() {
        super(EmptyCoroutineContext.INSTANCE);
    }
}
