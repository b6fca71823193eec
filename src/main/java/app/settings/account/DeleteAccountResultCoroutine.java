/*
 * Handles the reply to the account deletion request on the UI side. On failure it logs the HTTP
 * message and the parsed error body as JSON, shows the error's message in a short toast and hides
 * the activity's pBLoading view. On success it hides that view, removes the stored user phone
 * preference, shows a confirmation toast and replaces the task with the welcome screen. create and
 * invoke copy the response and activity into a fresh instance and run its body.
 */
package app.settings.account;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;

import kotlin.Unit;

import lambdas.SuspendLambda;

import retrofit2.Response;

import net.calmetra.calmetra.R;
import net.calmetra.calmetra.api.APIError;
import net.calmetra.calmetra.pages.settings.DeleteAccountActivity;
import net.calmetra.calmetra.pages.setup.WelcomeActivity;

import kotlin.jvm.functions.Function2;

import util.Utils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class DeleteAccountResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Response response;
    public final DeleteAccountActivity activity;

    public DeleteAccountResultCoroutine(Response apiResponse, DeleteAccountActivity deleteAccountActivity, Continuation continuation) {
        super(continuation);
        this.activity = deleteAccountActivity;
        this.response = apiResponse;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new DeleteAccountResultCoroutine(this.response, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The body's own return value is passed straight back, and on every path that finishes
        // normally that value is Unit.
        return ((DeleteAccountResultCoroutine)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        Response apiResponse = this.response;
        // A failed request, a server error or any other, is reported to the user
        if (!apiResponse.isSuccessful()) {
            DeleteAccountActivity deleteAccountActivity = this.activity;
            Log.e("DeleteAccountActivity", apiResponse.message());
            // parseError reads the error body from the stored response, and the message it yields
            // is the text the user sees in the toast below.
            APIError apiError = Utils.parseError(this.response);
            Log.e("DeleteAccountActivity", new Gson().toJson(apiError));
            Toast.makeText(deleteAccountActivity.getBaseContext(), apiError.getMessage(), Toast.LENGTH_SHORT).show();
            View loadingView = deleteAccountActivity.pBLoading;
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            } else {
                // An unset pBLoading ends in an exception after the toast has already been
                // shown.
                Utils.throwUninitializedPropertyAccessException("pBLoading");
                throw null;
            }
        } else {
            if (apiResponse.isSuccessful()) {
                String message = "Account deleted...";
                Log.i("DeleteAccountActivity", message);
                // Logs the HTTP status code as text, so a 204 reply appears as "204".
                Log.i("DeleteAccountActivity", String.valueOf(apiResponse.code()));
                DeleteAccountActivity deleteAccountActivity = this.activity;
                View loadingView = deleteAccountActivity.pBLoading;
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                    // The phone preference is removed only after pBLoading is found to be set. If
                    // the view is unset, an exception is thrown before any stored data is cleared
                    // or any navigation starts.
                    Utils.getPreferences(deleteAccountActivity.getBaseContext()).preferences.edit().remove("calmetra_user_phone").apply();
                    Toast.makeText(deleteAccountActivity.getBaseContext(), R.string.account_deleted, Toast.LENGTH_SHORT).show();
                    // The welcome screen starts a task of its own, so Back does not lead back to
                    // the deleted account's screens.
                    Intent intent = new Intent(deleteAccountActivity, WelcomeActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    deleteAccountActivity.startActivity(intent);
                    // Finishing here closes the deletion screen right after the welcome screen has
                    // been requested.
                    deleteAccountActivity.finish();
                } else {
                    Utils.throwUninitializedPropertyAccessException("pBLoading");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
