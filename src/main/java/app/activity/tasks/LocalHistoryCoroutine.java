package app.activity.tasks;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import app.coroutine.Resumable;

import app.util.result.UnitValue;

import com.google.gson.Gson;

import common.AppUtils;

import functions.BinaryFunction;

import java.util.List;

import jobs.TaskScope;

import lambdas.SuspendBlock;

import net.calmetra.calmetra.HistoryActivity;

import results.Results;

import suspension.SuspendState;

import views.ScreenBinding;

/**
 * Shows a list already held in memory, then hides the progress bar.
 */
public final class LocalHistoryCoroutine extends SuspendBlock implements BinaryFunction {
    public final List transactions;
    public final HistoryActivity activity;

    public LocalHistoryCoroutine(List transactions, HistoryActivity historyActivity, Resumable continuation) {
        super(continuation);
        this.transactions = transactions;
        this.activity = historyActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState state = SuspendState.COROUTINE_SUSPENDED;
        Results.throwOnFailure(result);
        // The whole list is serialized to the log on every run, so the cost grows with its size.
        Log.i("localhistory", new Gson().toJson(this.transactions));
        // This body itself writes neither the activity's transactions field nor its paging flags.
        HistoryActivity.displayTransactions(this.activity, this.transactions);
        ScreenBinding binding = this.activity.binding;
        if (binding != null) {
            ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
            return UnitValue.INSTANCE;
        }
        AppUtils.throwUninitialized("binding");
        throw null;
    }

    @Override
    public final Resumable create(Object scope, Resumable continuation) {
        // The same list reference is reused by every new instance.
        return new LocalHistoryCoroutine(this.transactions, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LocalHistoryCoroutine localHistoryCoroutine = (LocalHistoryCoroutine) create((TaskScope) scope, (Resumable) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        localHistoryCoroutine.invokeSuspend(unit);
        return unit;
    }
}
