package app.settings.account;

import android.view.View;

import kotlin.Unit;

import lambdas.SuspendLambda;

import net.calmetra.calmetra.pages.settings.DeleteAccountActivity;

import kotlin.jvm.functions.Function2;

import util.Utils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

/**
 * Coroutine body that hides the activity's loading view when it runs.
 */
public final class HideLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeleteAccountActivity activity;

    public HideLoadingCoroutine(DeleteAccountActivity deleteAccountActivity, Continuation continuation) {
        super(continuation);
        this.activity = deleteAccountActivity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new HideLoadingCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each call builds a fresh instance, runs its body directly and returns Unit.INSTANCE whatever the
        // body returned.
        object = (HideLoadingCoroutine)this.create((CoroutineScope)object, (Continuation)object2);
        object2 = Unit.INSTANCE;
        ((HideLoadingCoroutine)object).invokeSuspend((Unit)object2);
        return object2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        View view = this.activity.pBLoading;
        if (view != null) {
            // Gone, not just invisible: the view also stops taking layout space.
            view.setVisibility(View.GONE);
            return Unit.INSTANCE;
        }
        // If pBLoading is unset, this path ends in an exception and nothing is hidden.
        Utils.throwUninitializedPropertyAccessException("pBLoading");
        throw null;
    }
}
