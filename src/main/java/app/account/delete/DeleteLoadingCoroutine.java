package app.account.delete;

import android.content.Context;

import kotlin.coroutines.Continuation;
import app.coroutine.core.Scope;
import app.coroutine.impl.SuspendBlock;
import app.coroutine.state.SuspendMarker;
import app.function.FoldOperation;
import app.dialogs.DialogHelper;
import app.session.UserSession;
import app.support.ResultChecks;
import app.util.result.Done;

/**
 * Dismisses the loading dialog, then runs DialogHelper with 4. It has no suspension point, so it
 * completes in a single call.
 */
public final class DeleteLoadingCoroutine extends SuspendBlock implements FoldOperation {
    public final UserSession loadingDialog;
    public final Context context;

    public DeleteLoadingCoroutine(UserSession userSession, Context context, Continuation continuation) {
        super(continuation);
        this.loadingDialog = userSession;
        this.context = context;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteLoadingCoroutine(loadingDialog, context, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation works on its own new instance bound to the given continuation. It runs
        // synchronously and returns Done.
        DeleteLoadingCoroutine deleteLoadingCoroutine = (DeleteLoadingCoroutine) create((Scope) obj, (Continuation) obj2);
        Done done = Done.INSTANCE;
        deleteLoadingCoroutine.invokeSuspend(done);
        return done;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // This is checked first, so a failed resume value never reaches the dialog calls.
        ResultChecks.throwOnFailure(obj);
        loadingDialog.dismiss();
        new DialogHelper(context, 4).run();
        return Done.INSTANCE;
    }
}
