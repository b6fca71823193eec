/*
 * Coroutine body that hides the history screen's progress bar and, when the screen is on page 1,
 * shows the cached history. It only touches views, so it must run on the thread allowed to update
 * them.
 */
package app.activity.tasks;

import android.view.View;
import android.widget.ProgressBar;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import common.AppUtils;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import lambdas.SuspendLambda;

import net.calmetra.calmetra.HistoryActivity;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import views.ScreenBinding;

public final class HistoryProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryActivity activity;

    public HistoryProgressCoroutine(HistoryActivity historyActivity, Continuation continuation) {
        super(continuation);
        this.activity = historyActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Throws if the activity's binding is not set yet. showCachedHistory runs only on page 1,
        // so on later pages the shown list is left as it is.
        HistoryActivity historyActivity = this.activity;
        ScreenBinding binding = historyActivity.binding;
        if (binding != null) {
            ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
            if (historyActivity.currentPage == 1) {
                historyActivity.showCachedHistory();
            }
            return Unit.INSTANCE;
        }
        AppUtils.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new HistoryProgressCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a new instance through create and runs it synchronously, with Unit as
        // the prior result.
        HistoryProgressCoroutine historyProgressCoroutine = (HistoryProgressCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        historyProgressCoroutine.invokeSuspend(unit);
        return unit;
    }
}
