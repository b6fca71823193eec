package app.account.delete;

import android.content.Context;

import app.callback.DeleteAccountCallback;
import app.common.DeleteAccountSheet;
import kotlin.coroutines.Continuation;
import app.coroutine.core.Scope;
import app.coroutine.impl.SuspendBlock;
import app.coroutine.state.SuspendMarker;
import app.function.FoldOperation;
import app.session.UserSession;
import app.support.ResultChecks;
import app.util.result.Done;

import net.calmetra.calmetra.api.AccountAPI;

/**
 * Starts the delete call. The outcome reaches DeleteAccountCallback, and this block returns Done
 * without waiting for it.
 */
public final class DeleteAccountRequestCoroutine extends SuspendBlock implements FoldOperation {
    public final Context context;
    public final UserSession loadingDialog;
    public final DeleteAccountSheet activity;

    public DeleteAccountRequestCoroutine(Context context, UserSession userSession, DeleteAccountSheet sheet, Continuation continuation) {
        super(continuation);
        this.context = context;
        this.loadingDialog = userSession;
        this.activity = sheet;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteAccountRequestCoroutine(context, loadingDialog, activity, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        DeleteAccountRequestCoroutine deleteAccountRequestCoroutine = (DeleteAccountRequestCoroutine) create((Scope) obj, (Continuation) obj2);
        Done done = Done.INSTANCE;
        deleteAccountRequestCoroutine.invokeSuspend(done);
        return done;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        // Nothing here dismisses the loading dialog. It stays up until the callback handles the
        // response.
        new AccountAPI().deleteAccount(context, new DeleteAccountCallback(loadingDialog, context, activity, 4));
        return Done.INSTANCE;
    }
}
