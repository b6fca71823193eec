package app.activity.tasks;

import android.view.View;
import android.widget.ProgressBar;

import app.coroutine.Resumable;

import app.util.result.UnitValue;

import common.AppUtils;

import functions.BinaryFunction;

import jobs.TaskScope;

import lambdas.SuspendBlock;

import net.calmetra.calmetra.HistoryActivity;

import results.Results;

import suspension.SuspendState;

import views.ScreenBinding;

/**
 * Runs when history loading ends. It hides the progress bar and runs the first-page hook only when
 * currentPage is 1.
 */
public final class HistoryProgressCoroutine extends SuspendBlock implements BinaryFunction {
    public final HistoryActivity activity;

    public HistoryProgressCoroutine(HistoryActivity historyActivity, Resumable continuation) {
        super(continuation);
        this.activity = historyActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState state = SuspendState.COROUTINE_SUSPENDED;
        Results.throwOnFailure(result);
        HistoryActivity historyActivity = this.activity;
        ScreenBinding binding = historyActivity.binding;
        if (binding != null) {
            ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
            if (historyActivity.currentPage == 1) {
                historyActivity.showCachedHistory();
            }
            return UnitValue.INSTANCE;
        }
        // Reached only when binding is unset. Either this call or the throw below ends the method.
        AppUtils.throwUninitialized("binding");
        throw null;
    }

    @Override
    public final Resumable create(Object scope, Resumable continuation) {
        // Only the activity is carried over, so each run is a new instance bound to the given
        // continuation.
        return new HistoryProgressCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        HistoryProgressCoroutine historyProgressCoroutine = (HistoryProgressCoroutine) create((TaskScope) scope, (Resumable) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        // The body runs at once, and Unit is returned whatever it produces.
        historyProgressCoroutine.invokeSuspend(unit);
        return unit;
    }
}
