// Stands in for kotlin.coroutines.EmptyCoroutineContext under the name the first commit uses.
package coroutines;

import app.coroutine.WrappedContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContext extends WrappedContext {
    public static final EmptyContext instance = new EmptyContext();

    private EmptyContext() {
        super(EmptyCoroutineContext.INSTANCE);
    }
}
