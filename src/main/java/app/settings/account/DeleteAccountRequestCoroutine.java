/*
 * Starts the account deletion request from inside a coroutine body. create copies the held
 * activity into a new instance bound to the given continuation, and invoke runs that instance's
 * body at once. invokeSuspend builds an AccountAPI and asks it to delete the account, passing the
 * activity and an ApiResponseCallback built from the same activity. The body never suspends and
 * returns Unit as soon as the request has been handed off.
 */
package app.settings.account;

import app.activity.tasks.ApiResponseCallback;

import kotlin.Unit;

import lambdas.SuspendLambda;

import net.calmetra.calmetra.api.AccountAPI;
import net.calmetra.calmetra.pages.settings.DeleteAccountActivity;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class DeleteAccountRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeleteAccountActivity activity;

    public DeleteAccountRequestCoroutine(DeleteAccountActivity deleteAccountActivity, Continuation continuation) {
        super(continuation);
        this.activity = deleteAccountActivity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new DeleteAccountRequestCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A fresh instance runs per call. The body's result is discarded and Unit.INSTANCE is returned.
        object = (DeleteAccountRequestCoroutine)this.create((CoroutineScope)object, (Continuation)object2);
        object2 = Unit.INSTANCE;
        ((DeleteAccountRequestCoroutine)object).invokeSuspend((Unit)object2);
        return object2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value this body is resumed with is a failed Result, so no request is
        // made in that case.
        ResultKt.throwOnFailure(object);
        AccountAPI accountAPI = new AccountAPI();
        DeleteAccountActivity deleteAccountActivity = this.activity;
        ApiResponseCallback apiResponseCallback = new ApiResponseCallback(deleteAccountActivity, 4);
        accountAPI.deleteAccount(deleteAccountActivity, apiResponseCallback);
        return Unit.INSTANCE;
    }
}
