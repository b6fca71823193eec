package app.activity.tasks;

import android.view.View;
import android.widget.ProgressBar;

import databinding.SharedBinding;

import kotlin.coroutines.Continuation;
import app.util.result.UnitResult;

import core.SuspendBlock;
import fn.TwoArgFunction;
import intrinsics.SuspendMarker;
import jobs.Scope;
import results.ResultChecks;
import support.AppUtils;

import net.calmetra.calmetra.GoodDealActivity;

/**
 * Its only effect is hiding the activity's progress bar. It never suspends, so invokeSuspend
 * returns Unit at once.
 */
public final class GoodDealProgressHider extends SuspendBlock implements TwoArgFunction {
    public final GoodDealActivity activity;

    public GoodDealProgressHider(GoodDealActivity activity, Continuation cont) {
        super(cont);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object scope, Continuation cont) {
        return new GoodDealProgressHider(this.activity, cont);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        // Each invoke builds a new instance through create and resumes it with Unit. The scope
        // itself is not used.
        return ((GoodDealProgressHider)create((Scope)scope, (Continuation)cont)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
        // If a failure result is passed in, it is rethrown and the bar stays visible.
        ResultChecks.throwOnFailure(result);
        SharedBinding binding = this.activity.binding;
        if (binding != null) {
            ((ProgressBar)binding.loadingView).setVisibility(View.GONE);
            return UnitResult.INSTANCE;
        }
        AppUtils.throwUninitialized("binding");
        throw null;
    }
}
