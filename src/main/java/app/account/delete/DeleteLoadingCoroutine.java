package app.account.delete;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import lambdas.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.helper.DialogHelper;
import app.session.UserSession;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Dismisses the loading dialog, then runs DialogHelper with 4. It has no suspension point, so it
 * completes in a single call.
 */
public final class DeleteLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // synchronously and returns Unit.
        DeleteLoadingCoroutine deleteLoadingCoroutine = (DeleteLoadingCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit done = Unit.INSTANCE;
        deleteLoadingCoroutine.invokeSuspend(done);
        return done;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This is checked first, so a failed resume value never reaches the dialog calls.
        ResultKt.throwOnFailure(obj);
        loadingDialog.dismiss();
        new DialogHelper(context, 4).run();
        return Unit.INSTANCE;
    }
}
