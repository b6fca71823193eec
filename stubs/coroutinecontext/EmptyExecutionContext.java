// Stands in for kotlin.coroutines.EmptyCoroutineContext under the name the first commit uses.
package coroutinecontext;

import app.coroutine.WrappedContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyExecutionContext extends WrappedContext {
    public static final EmptyExecutionContext INSTANCE = new EmptyExecutionContext();

    private EmptyExecutionContext() {
        super(EmptyCoroutineContext.INSTANCE);
    }
}
