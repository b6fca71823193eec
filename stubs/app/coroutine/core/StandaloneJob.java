// Stands in for kotlinx-coroutines' StandaloneCoroutine under the name the first commit uses.
package app.coroutine.core;

import kotlin.coroutines.CoroutineContext;

public final class StandaloneJob extends BaseJob {
    public StandaloneJob(CoroutineContext context, boolean active) {
        super(context, active);
    }
}
