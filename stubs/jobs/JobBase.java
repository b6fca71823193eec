// Stands in for kotlinx-coroutines' AbstractCoroutine under the name the first commit uses (see jobs.AbstractCoroutine).
package jobs;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class JobBase extends AbstractCoroutine {
    protected JobBase(CoroutineContext context, boolean active) {
        super(context, active);
    }

    protected JobBase(CoroutineContext context, Function2 block) {
        super(context, block);
    }
}
