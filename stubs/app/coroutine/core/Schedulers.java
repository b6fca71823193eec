// Stands in for kotlinx.coroutines.Dispatchers under the name the first commit uses.
package app.coroutine.core;

public final class Schedulers {
    public static final app.coroutine.CoroutineContext background = new app.coroutine.WrappedContext(kotlinx.coroutines.Dispatchers.getIO());
    public static final kotlinx.coroutines.scheduling.d_2 defaultScheduler = kotlinx.coroutines.scheduling.d_2.INSTANCE;
}
