/*
 * Acts on a finished Retrofit response for the delete call. On a non-successful response it logs
 * and toasts the parsed API error. On success it dismisses the loading dialog, removes the stored
 * phone preference and shows a toast. It then replaces the task with WelcomeActivity if an
 * Activity can be found from the context. create and invoke follow the same single-step pattern as
 * the other delete blocks.
 */
package app.account.delete;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;

import retrofit2.Response;
import app.common.DeleteAccountSheet;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import lambdas.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.dialog.LoadingDialog;
import kotlin.ResultKt;
import app.util.Utils;
import kotlin.Unit;

import net.calmetra.calmetra.R;
import net.calmetra.calmetra.api.APIError;
import net.calmetra.calmetra.pages.setup.WelcomeActivity;

public final class DeleteAccountResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read without a null check in invokeSuspend, so callers must supply a response.
     */
    public final Response response;
    public final LoadingDialog loadingDialog;
    public final Context context;
    public final DeleteAccountSheet sheet;

    public DeleteAccountResultCoroutine(Response apiResponse, LoadingDialog loadingDialog, Context context, DeleteAccountSheet sheet, Continuation continuation) {
        super(continuation);
        this.response = apiResponse;
        this.loadingDialog = loadingDialog;
        this.context = context;
        this.sheet = sheet;
    }

    @Override 
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteAccountResultCoroutine(response, loadingDialog, context, sheet, continuation);
    }

    @Override 
    public final Object invoke(Object scope, Object continuation) {
        DeleteAccountResultCoroutine deleteAccountResultCoroutine = (DeleteAccountResultCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit done = Unit.INSTANCE;
        deleteAccountResultCoroutine.invokeSuspend(done);
        return done;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Any non-successful response is logged with its parsed error and shown in a toast.
        if (!response.isSuccessful()) {
            // The error is parsed before the dialog is dismissed, and Gson turns it into JSON for
            // the info log.
            APIError error = Utils.parseApiError(response);
            Log.i("DeleteAccountBs", "not successful " + new Gson().toJson(error));
            // The dialog is dismissed before the toast so the message is not hidden behind it.
            loadingDialog.dismiss();
            Log.e("DeleteAccountBs", response.message());
            // The text comes from the parsed error, not from the raw message.
            Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        Log.i("DeleteAccountBs", "Account deleted...");
        // Logs the numeric HTTP status of the successful response.
        Log.i("DeleteAccountBs", String.valueOf(response.code()));
        loadingDialog.dismiss();
        // Only the phone key is removed; other keys in that preference file stay. apply() updates
        // memory at once and writes to disk in the background.
        Utils.userPreferences(context).preferences.edit().remove("calmetra_user_phone").apply();
        // The toast is shown while the context is still alive, before the host may finish.
        Toast.makeText(context, R.string.account_deleted, Toast.LENGTH_SHORT).show();
        // findActivity can return null. In that case the preference is already cleared and the
        // toast shown, but no navigation happens.
        Activity host = DeleteAccountSheet.findActivity(context);
        if (host != null) {
            // WelcomeActivity is started before the host finishes, so there is always a screen to
            // land on; it starts a task of its own, so Back does not lead to the deleted account's
            // screens.
            context.startActivity(new Intent(context, WelcomeActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            host.finish();
        }
        return Unit.INSTANCE;
    }
}
