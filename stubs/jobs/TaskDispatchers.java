// Stands in for kotlinx.coroutines.Dispatchers under the name the first commit uses.
package jobs;

public final class TaskDispatchers {
    public static final app.coroutine.TaskContext launchDispatcher = new app.coroutine.WrappedContext(kotlinx.coroutines.Dispatchers.getIO());
    public static final kotlinx.coroutines.scheduling.d_2 defaultDispatcher = kotlinx.coroutines.scheduling.d_2.INSTANCE;
}
