// Stands in for kotlinx.coroutines.Dispatchers under its shrunk name: a is Default, b is IO.
package wa;

public final class g0_2 {
    public static final kotlinx.coroutines.scheduling.d_2 a = kotlinx.coroutines.scheduling.d_2.INSTANCE;
    public static final ha.i_2 b = new app.coroutine.WrappedContext(kotlinx.coroutines.Dispatchers.getIO());
}
