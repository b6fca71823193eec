/*
 * Coroutine body that asks the account API for one page of an account's transactions. It reads the
 * activity's currentPage when it runs, not when it is built. The reply goes to an
 * ApiResponseCallback rather than back through this coroutine, so invokeSuspend returns before the
 * data arrives.
 */
package app.activity.tasks;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import lambdas.SuspendLambda;

import net.calmetra.calmetra.HistoryActivity;
import net.calmetra.calmetra.api.AccountAPI;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchTransactionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryActivity activity;
    public final String accountId;

    public FetchTransactionsCoroutine(HistoryActivity historyActivity, String accountId, Continuation continuation) {
        super(continuation);
        this.activity = historyActivity;
        this.accountId = accountId;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The page size of 50 must match the 50 that LoadTransactionsCoroutine uses to decide that
        // the last page has been reached.
        new AccountAPI().getTransactions(this.activity, this.accountId, this.activity.currentPage, 50, new ApiResponseCallback(this.activity, 1));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new FetchTransactionsCoroutine(this.activity, this.accountId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy bound to the given continuation through create and runs it at once,
        // passing Unit as the prior result.
        FetchTransactionsCoroutine fetchTransactionsCoroutine = (FetchTransactionsCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        fetchTransactionsCoroutine.invokeSuspend(unit);
        return unit;
    }
}
