// Stands in for kotlinx-coroutines' AbstractCoroutine as launch, inlined into Java, calls it: start(mode, receiver, block), mode 1 = start now, 2 = lazy.
package jobs;

import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class AbstractCoroutine extends kotlinx.coroutines.AbstractCoroutine<Object> {
    private final Function2 lazyBlock;

    protected AbstractCoroutine(CoroutineContext context, boolean active) {
        super(context, true, active);
        lazyBlock = null;
    }

    protected AbstractCoroutine(CoroutineContext context, Function2 block) {
        super(context, true, false);
        lazyBlock = block;
    }

    public final void start(int mode, Object receiver, Function2 block) {
        start(CoroutineStart.values()[mode - 1], receiver, block);
    }

    @Override
    protected void onStart() {
        if (lazyBlock != null) ContinuationKt.startCoroutine(lazyBlock, this, this);
    }

    // a launched job reports its failure as launch does
    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
