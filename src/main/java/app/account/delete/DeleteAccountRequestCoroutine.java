/*
 * Issues the account deletion through a new AccountAPI and hands it a DeleteAccountCallback. The
 * callback is built from the captured context, loading dialog and sheet. create rebinds these
 * values to each continuation. invoke then runs invokeSuspend once with Unit, so the block
 * completes in a single step.
 */
package app.account.delete;

import android.content.Context;

import app.callback.DeleteAccountCallback;
import app.common.DeleteAccountSheet;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import lambdas.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.dialog.LoadingDialog;
import kotlin.ResultKt;
import kotlin.Unit;

import net.calmetra.calmetra.api.AccountAPI;

/**
 * Starts the delete call. The outcome reaches DeleteAccountCallback, and this block returns Unit
 * without waiting for it.
 */
public final class DeleteAccountRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final LoadingDialog loadingDialog;
    public final DeleteAccountSheet sheet;

    /**
     * DeleteAccountListener passes a null continuation here, so this instance serves only as a
     * template until create binds it.
     */
    public DeleteAccountRequestCoroutine(Context context, LoadingDialog loadingDialog, DeleteAccountSheet sheet, Continuation continuation) {
        super(continuation);
        this.context = context;
        this.loadingDialog = loadingDialog;
        this.sheet = sheet;
    }

    @Override 
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is ignored; only the three captured references carry over.
        return new DeleteAccountRequestCoroutine(context, loadingDialog, sheet, continuation);
    }

    @Override 
    public final Object invoke(Object scope, Object continuation) {
        DeleteAccountRequestCoroutine deleteAccountRequestCoroutine = (DeleteAccountRequestCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit done = Unit.INSTANCE;
        deleteAccountRequestCoroutine.invokeSuspend(done);
        return done;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows a failed resume value; with the Unit that invoke supplies, it
        // passes.
        ResultKt.throwOnFailure(result);
        // This block never dismisses the loading dialog itself. The dialog, context and sheet go
        // to the callback together with the kind value 4, and the block returns as soon as the
        // call is issued.
        new AccountAPI().deleteAccount(context, new DeleteAccountCallback(loadingDialog, context, sheet, 4));
        return Unit.INSTANCE;
    }
}
