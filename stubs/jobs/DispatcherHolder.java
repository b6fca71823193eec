// Stands in for kotlinx.coroutines.Dispatchers under the name the first commit uses.
package jobs;

public final class DispatcherHolder {
    public static final app.coroutine.CoroutineContext backgroundContext = new app.coroutine.WrappedContext(kotlinx.coroutines.Dispatchers.getIO());
    public static final kotlinx.coroutines.scheduling.d_2 defaultDispatcher = kotlinx.coroutines.scheduling.d_2.INSTANCE;
}
