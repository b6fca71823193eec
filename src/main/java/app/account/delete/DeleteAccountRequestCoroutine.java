package app.account.delete;

import android.content.Context;

import app.callback.DeleteAccountCallback;
import app.common.DeleteAccountSheet;
import kotlin.coroutines.Continuation;
import app.coroutine.core.Scope;
import app.coroutine.impl.SuspendBlock;
import app.coroutine.state.SuspendMarker;
import app.function.FoldOperation;
import app.dialog.LoadingDialog;
import app.support.ResultChecks;
import app.util.result.Done;

import net.calmetra.calmetra.api.AccountAPI;

/**
 * Starts the delete call. The outcome reaches DeleteAccountCallback, and this block returns Done
 * without waiting for it.
 */
public final class DeleteAccountRequestCoroutine extends SuspendBlock implements FoldOperation {
    public final Context context;
    public final LoadingDialog loadingDialog;
    public final DeleteAccountSheet sheet;

    public DeleteAccountRequestCoroutine(Context context, LoadingDialog loadingDialog, DeleteAccountSheet sheet, Continuation continuation) {
        super(continuation);
        this.context = context;
        this.loadingDialog = loadingDialog;
        this.sheet = sheet;
    }

    @Override 
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteAccountRequestCoroutine(context, loadingDialog, sheet, continuation);
    }

    @Override 
    public final Object invoke(Object scope, Object continuation) {
        DeleteAccountRequestCoroutine deleteAccountRequestCoroutine = (DeleteAccountRequestCoroutine) create((Scope) scope, (Continuation) continuation);
        Done done = Done.INSTANCE;
        deleteAccountRequestCoroutine.invokeSuspend(done);
        return done;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        // Nothing here dismisses the loading dialog. It stays up until the callback handles the
        // response.
        new AccountAPI().deleteAccount(context, new DeleteAccountCallback(loadingDialog, context, sheet, 4));
        return Done.INSTANCE;
    }
}
