// Stands in for kotlin.coroutines.EmptyCoroutineContext under its shrunk name.
package ha;

import app.coroutine.WrappedContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class j_2 extends WrappedContext {
    public static final j_2 d = new j_2();

    private j_2() {
        super(EmptyCoroutineContext.INSTANCE);
    }
}
