package app.account.delete;

import android.content.Context;

import kotlin.coroutines.Continuation;
import app.coroutine.core.Scope;
import app.coroutine.impl.SuspendBlock;
import app.coroutine.state.SuspendMarker;
import app.function.FoldOperation;
import app.dialogs.DialogHelper;
import app.dialog.LoadingDialog;
import app.support.ResultChecks;
import app.util.result.Done;

/**
 * Dismisses the loading dialog, then runs DialogHelper with 4. It has no suspension point, so it
 * completes in a single call.
 */
public final class DeleteAccountFailureCoroutine extends SuspendBlock implements FoldOperation {
    public final LoadingDialog loadingDialog;
    public final Context context;

    public DeleteAccountFailureCoroutine(LoadingDialog loadingDialog, Context context, Continuation continuation) {
        super(continuation);
        this.loadingDialog = loadingDialog;
        this.context = context;
    }

    @Override 
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteAccountFailureCoroutine(loadingDialog, context, continuation);
    }

    @Override 
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation works on its own new instance bound to the given continuation. It runs
        // synchronously and returns Done.
        DeleteAccountFailureCoroutine deleteAccountFailureCoroutine = (DeleteAccountFailureCoroutine) create((Scope) scope, (Continuation) continuation);
        Done done = Done.INSTANCE;
        deleteAccountFailureCoroutine.invokeSuspend(done);
        return done;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // This is checked first, so a failed resume value never reaches the dialog calls.
        ResultChecks.throwOnFailure(result);
        loadingDialog.dismiss();
        new DialogHelper(context, 4).run();
        return Done.INSTANCE;
    }
}
