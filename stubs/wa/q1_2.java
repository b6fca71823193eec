// Stands in for kotlinx-coroutines' StandaloneCoroutine under its shrunk name.
package wa;

import kotlin.coroutines.CoroutineContext;

public final class q1_2 extends a_2 {
    public q1_2(CoroutineContext context, boolean active) {
        super(context, active);
    }
}
