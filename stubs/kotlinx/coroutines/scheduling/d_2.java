// Stands in for kotlinx-coroutines' DefaultScheduler (Dispatchers.Default) under its shrunk name.
package kotlinx.coroutines.scheduling;

import app.coroutine.WrappedContext;
import kotlinx.coroutines.Dispatchers;

public final class d_2 extends WrappedContext {
    public static final d_2 INSTANCE = new d_2();

    private d_2() {
        super(Dispatchers.getDefault());
    }
}
