// Stands in for kotlinx-coroutines' AbstractCoroutine under the name the first commit uses (see jobs.AbstractCoroutine).
package app.coroutine.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class BaseJob extends jobs.AbstractCoroutine {
    protected BaseJob(CoroutineContext context, boolean active) {
        super(context, active);
    }

    protected BaseJob(CoroutineContext context, Function2 block) {
        super(context, block);
    }
}
