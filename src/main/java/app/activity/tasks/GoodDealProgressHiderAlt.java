package app.activity.tasks;

import android.widget.ProgressBar;

import androidx.appcompat.widget.a4_2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import support.AppUtils;

import net.calmetra.calmetra.GoodDealActivity;

/**
 * Hides the activity's progress bar and nothing else, the same as GoodDealProgressHider. It
 * completes without suspending.
 */
public final class GoodDealProgressHiderAlt extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((GoodDealProgressHiderAlt)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If a failure result arrives, it is rethrown before the bar is hidden, so the bar stays
        // as it was.
        ResultKt.throwOnFailure(obj);
        a4_2 binding = this.activity.binding;
        if (binding != null) {
            ((ProgressBar)binding.g).setVisibility(8);
            return Unit.INSTANCE;
        }
        AppUtils.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
