package app.settings.account;

import app.activity.tasks.ApiResponseCallback;

import app.util.result.h_2;

import ja.i_2;

import net.calmetra.calmetra.api.AccountAPI;
import net.calmetra.calmetra.pages.settings.DeleteAccountActivity;

import oa.p_2;

import wa.v_2;

import y7.f_2;

/**
 * Coroutine body that only starts the delete-account request. The response is handled by the
 * callback, not here.
 */
public final class DeleteAccountRequestCoroutine extends i_2 implements p_2 {
    public final DeleteAccountActivity activity;

    public DeleteAccountRequestCoroutine(DeleteAccountActivity deleteAccountActivity, ha.e_2 continuation) {
        super(continuation);
        this.activity = deleteAccountActivity;
    }

    @Override
    public final ha.e_2 create(Object object, ha.e_2 continuation) {
        return new DeleteAccountRequestCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A fresh instance runs per call. The body's result is discarded and h_2.a is returned.
        object = (DeleteAccountRequestCoroutine)this.create((v_2)object, (ha.e_2)object2);
        object2 = h_2.a;
        ((DeleteAccountRequestCoroutine)object).invokeSuspend((h_2)object2);
        return object2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ia.a_2 coroutineSingletons = ia.a_2.COROUTINE_SUSPENDED;
        f_2.U(object);
        // A new AccountAPI is made per run. The request is started and the body returns at once
        // without waiting for the reply.
        AccountAPI accountAPI = new AccountAPI();
        DeleteAccountActivity deleteAccountActivity = this.activity;
        ApiResponseCallback apiResponseCallback = new ApiResponseCallback(deleteAccountActivity, 4);
        accountAPI.deleteAccount(deleteAccountActivity, apiResponseCallback);
        return h_2.a;
    }
}
