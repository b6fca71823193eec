// kotlinx.coroutines.Dispatchers as fields: IO as backgroundContext, Default as defaultScheduler.
package jobs;

public final class Coroutines {
    public static final kotlin.coroutines.CoroutineContext backgroundContext = kotlinx.coroutines.Dispatchers.getIO();
    public static final kotlinx.coroutines.scheduling.DefaultScheduler defaultScheduler = (kotlinx.coroutines.scheduling.DefaultScheduler) kotlinx.coroutines.Dispatchers.getDefault();
}
