package app.settings.account;

import android.view.View;

import app.util.result.h_2;

import ja.i_2;

import net.calmetra.calmetra.pages.settings.DeleteAccountActivity;

import oa.p_2;

import util.Utils;

import wa.v_2;

import y7.f_2;

/**
 * Coroutine body that hides the activity's loading view when it runs.
 */
public final class HideLoadingCoroutine extends i_2 implements p_2 {
    public final DeleteAccountActivity activity;

    public HideLoadingCoroutine(DeleteAccountActivity deleteAccountActivity, ha.e_2 continuation) {
        super(continuation);
        this.activity = deleteAccountActivity;
    }

    @Override
    public final ha.e_2 create(Object object, ha.e_2 continuation) {
        return new HideLoadingCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each call builds a fresh instance, runs its body directly and returns h_2.a whatever the
        // body returned.
        object = (HideLoadingCoroutine)this.create((v_2)object, (ha.e_2)object2);
        object2 = h_2.a;
        ((HideLoadingCoroutine)object).invokeSuspend((h_2)object2);
        return object2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ia.a_2 coroutineSingletons = ia.a_2.COROUTINE_SUSPENDED;
        f_2.U(object);
        View view = this.activity.pBLoading;
        if (view != null) {
            // Gone, not just invisible: the view also stops taking layout space.
            view.setVisibility(View.GONE);
            return h_2.a;
        }
        // If pBLoading is unset, this path ends in an exception and nothing is hidden.
        Utils.throwUninitializedProperty("pBLoading");
        throw null;
    }
}
