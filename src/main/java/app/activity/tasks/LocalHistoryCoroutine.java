/*
 * Shows a given list of transactions on the history screen: it logs the list as JSON, passes it to
 * displayTransactions and hides the progress bar. Unlike LoadTransactionsCoroutine, it changes no
 * paging state and saves nothing.
 */
package app.activity.tasks;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import com.google.gson.Gson;

import common.AppUtils;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import lambdas.SuspendLambda;

import net.calmetra.calmetra.HistoryActivity;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import views.ScreenBinding;

public final class LocalHistoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List transactions;
    public final HistoryActivity activity;

    public LocalHistoryCoroutine(List transactions, HistoryActivity historyActivity, Continuation continuation) {
        super(continuation);
        this.transactions = transactions;
        this.activity = historyActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The whole list is serialized to the log on every run, so this cost grows with the list
        // size.
        Log.i("localhistory", new Gson().toJson(this.transactions));
        HistoryActivity.displayTransactions(this.activity, this.transactions);
        // If binding is not set, this throws after the list has already been passed on for
        // display.
        ScreenBinding binding = this.activity.binding;
        if (binding != null) {
            ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
            return Unit.INSTANCE;
        }
        AppUtils.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new LocalHistoryCoroutine(this.transactions, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a new instance through create, carrying the same list and activity, and
        // runs it at once with Unit.
        LocalHistoryCoroutine localHistoryCoroutine = (LocalHistoryCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        localHistoryCoroutine.invokeSuspend(unit);
        return unit;
    }
}
