package app.account.delete;

import android.content.Context;

import app.callback.RegisterDeviceCallback;
import app.common.DeleteAccountSheet;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import lambdas.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.session.UserSession;
import kotlin.ResultKt;
import kotlin.Unit;

import net.calmetra.calmetra.api.AccountAPI;

/**
 * Starts the delete call. The outcome reaches RegisterDeviceCallback, and this block returns Unit
 * without waiting for it.
 */
public final class DeleteAccountRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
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
        DeleteAccountRequestCoroutine deleteAccountRequestCoroutine = (DeleteAccountRequestCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit done = Unit.INSTANCE;
        deleteAccountRequestCoroutine.invokeSuspend(done);
        return done;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Nothing here dismisses the loading dialog. It stays up until the callback handles the
        // response.
        new AccountAPI().deleteAccount(context, new RegisterDeviceCallback(loadingDialog, context, activity, 4));
        return Unit.INSTANCE;
    }
}
