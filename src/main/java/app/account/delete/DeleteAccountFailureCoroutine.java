/*
 * Builds a suspend block that dismisses a loading dialog and then runs a DialogHelper on the same
 * context. create copies the captured dialog and context into a fresh instance for each
 * continuation. invoke builds that instance and drives invokeSuspend once with Unit, so the block
 * finishes without suspending.
 */
package app.account.delete;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import lambdas.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.dialogs.DialogHelper;
import app.dialog.LoadingDialog;
import kotlin.ResultKt;
import kotlin.Unit;

public final class DeleteAccountFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoadingDialog loadingDialog;
    public final Context context;

    /**
     * Holds the dialog and context the body acts on; the continuation goes straight to
     * SuspendLambda.
     */
    public DeleteAccountFailureCoroutine(LoadingDialog loadingDialog, Context context, Continuation continuation) {
        super(continuation);
        this.loadingDialog = loadingDialog;
        this.context = context;
    }

    @Override 
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument, the coroutine scope, is dropped because the body needs only the two
        // captured references.
        return new DeleteAccountFailureCoroutine(loadingDialog, context, continuation);
    }

    @Override 
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation works on its own new instance bound to the given continuation. It runs
        // synchronously and returns Unit.
        DeleteAccountFailureCoroutine deleteAccountFailureCoroutine = (DeleteAccountFailureCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit done = Unit.INSTANCE;
        deleteAccountFailureCoroutine.invokeSuspend(done);
        return done;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the resume value is a failed Result; invoke passes Unit, so
        // on that path the body always continues.
        ResultKt.throwOnFailure(result);
        // The loading dialog is dismissed before DialogHelper runs, with kind value 4 and the same
        // context.
        loadingDialog.dismiss();
        new DialogHelper(context, 4).run();
        return Unit.INSTANCE;
    }
}
