// Stands in for kotlinx.coroutines.Dispatchers under the name the first commit uses.
package async;

public final class DispatcherPool {
    public static final coroutinecontext.ExecutionContext IO = new app.coroutine.WrappedContext(kotlinx.coroutines.Dispatchers.getIO());
    public static final kotlinx.coroutines.scheduling.d_2 DEFAULT = kotlinx.coroutines.scheduling.d_2.INSTANCE;
}
