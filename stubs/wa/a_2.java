// Stands in for kotlinx-coroutines' AbstractCoroutine under its shrunk name: M is start(mode, receiver, block).
package wa;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class a_2 extends jobs.AbstractCoroutine {
    protected a_2(CoroutineContext context, boolean active) {
        super(context, active);
    }

    protected a_2(CoroutineContext context, Function2 block) {
        super(context, block);
    }

    public final void M(int mode, Object receiver, Function2 block) {
        start(mode, receiver, block);
    }
}
