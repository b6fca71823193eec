// Stands in for kotlinx-coroutines' StandaloneCoroutine under the name the first commit uses.
package async;

import kotlin.coroutines.CoroutineContext;

public final class StandaloneJob extends JobBase {
    public StandaloneJob(CoroutineContext context, boolean active) {
        super(context, active);
    }
}
