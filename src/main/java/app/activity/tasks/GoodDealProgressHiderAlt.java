package app.activity.tasks;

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
 * Hides the activity's progress bar and nothing else, the same as GoodDealProgressHider. It
 * completes without suspending.
 */
public final class GoodDealProgressHiderAlt extends SuspendBlock implements TwoArgFunction {
    public final GoodDealActivity activity;

    public GoodDealProgressHiderAlt(GoodDealActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new GoodDealProgressHiderAlt(activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is created for each call and resumed directly with Unit.
        return ((GoodDealProgressHiderAlt)create((Scope)obj, (Continuation)obj2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
        // If a failure result arrives, it is rethrown before the bar is hidden, so the bar stays
        // as it was.
        ResultChecks.throwOnFailure(obj);
        SharedBinding binding = this.activity.binding;
        if (binding != null) {
            ((ProgressBar)binding.g).setVisibility(8);
            return UnitResult.INSTANCE;
        }
        AppUtils.throwUninitialized("binding");
        throw null;
    }
}
