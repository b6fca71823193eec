/*
 * Coroutine body that hides the Good Deal screen's loading bar. create builds a new instance for
 * the same activity with the given continuation, and invoke runs that copy's invokeSuspend with
 * Unit, so each launch gets its own instance. The body does not suspend: after checking the
 * incoming result for failure it hides the bar and returns Unit.
 */
package app.activity.tasks;

import android.view.View;
import android.widget.ProgressBar;

import databinding.SharedBinding;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import support.AppUtils;

import net.calmetra.calmetra.GoodDealActivity;

public final class GoodDealProgressHider extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((GoodDealProgressHider)create((CoroutineScope)scope, (Continuation)cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // If the activity's binding is still null, the call ends in
        // throwUninitializedPropertyAccessException with the name binding.
        SharedBinding binding = this.activity.binding;
        if (binding != null) {
            ((ProgressBar)binding.loadingView).setVisibility(View.GONE);
            return Unit.INSTANCE;
        }
        AppUtils.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
