// Stands in for kotlinx-coroutines' StandaloneCoroutine: a launched job that starts at once.
package jobs;

import kotlin.coroutines.CoroutineContext;

public final class StandaloneCoroutine extends AbstractCoroutine {
    public StandaloneCoroutine(CoroutineContext context, boolean active) {
        super(context, active);
    }
}
