package app.activity.tasks;

import app.coroutine.Resumable;

import app.util.result.UnitValue;

import functions.BinaryFunction;

import jobs.TaskScope;

import lambdas.SuspendBlock;

import net.calmetra.calmetra.HistoryActivity;
import net.calmetra.calmetra.api.AccountAPI;

import results.Results;

import suspension.SuspendState;

/**
 * Requests the activity's current history page for one account. The response goes to
 * ApiResponseCallback.
 */
public final class FetchTransactionsCoroutine extends SuspendBlock implements BinaryFunction {
    public final HistoryActivity activity;
    public final String accountId;

    public FetchTransactionsCoroutine(HistoryActivity historyActivity, String accountId, Resumable continuation) {
        super(continuation);
        this.activity = historyActivity;
        this.accountId = accountId;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState state = SuspendState.COROUTINE_SUSPENDED;
        Results.throwOnFailure(result);
        // The page size of 50 must match the full-page test in LoadTransactionsCoroutine.
        // currentPage is read when the body runs, not when the coroutine is created.
        new AccountAPI().getTransactions(this.activity, this.accountId, this.activity.currentPage, 50, new ApiResponseCallback(this.activity, 1));
        return UnitValue.INSTANCE;
    }

    @Override
    public final Resumable create(Object scope, Resumable continuation) {
        return new FetchTransactionsCoroutine(this.activity, this.accountId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        FetchTransactionsCoroutine fetchTransactionsCoroutine = (FetchTransactionsCoroutine) create((TaskScope) scope, (Resumable) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        fetchTransactionsCoroutine.invokeSuspend(unit);
        return unit;
    }
}
