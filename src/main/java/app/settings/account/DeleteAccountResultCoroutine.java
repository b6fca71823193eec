package app.settings.account;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;

import app.util.result.h_2;

import ja.i_2;

import retrofit2.Response;

import net.calmetra.calmetra.R;
import net.calmetra.calmetra.api.APIError;
import net.calmetra.calmetra.pages.settings.DeleteAccountActivity;
import net.calmetra.calmetra.pages.setup.WelcomeActivity;

import oa.p_2;

import util.Utils;

import wa.v_2;

import y7.f_2;

/**
 * Acts on the delete-account response. On success it hides the loading view, drops the stored
 * phone number and returns to the welcome screen.
 */
public final class DeleteAccountResultCoroutine extends i_2 implements p_2 {
    public final Response response;
    public final DeleteAccountActivity activity;

    public DeleteAccountResultCoroutine(Response apiResponse, DeleteAccountActivity deleteAccountActivity, ha.e_2 continuation) {
        super(continuation);
        this.activity = deleteAccountActivity;
        this.response = apiResponse;
    }

    @Override
    public final ha.e_2 create(Object object, ha.e_2 continuation) {
        return new DeleteAccountResultCoroutine(this.response, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Unlike the sibling coroutines, this returns the body's own result rather than a fixed
        // value.
        return ((DeleteAccountResultCoroutine)this.create((v_2)object, (ha.e_2)object2)).invokeSuspend(h_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ia.a_2 coroutineSingletons = ia.a_2.COROUTINE_SUSPENDED;
        f_2.U(object);
        Response apiResponse = this.response;
        // A failed request, a server error or any other, is reported to the user
        if (!apiResponse.isSuccessful()) {
            DeleteAccountActivity deleteAccountActivity = this.activity;
            Log.e("DeleteAccountActivity", apiResponse.message());
            APIError apiError = Utils.parseError(this.response);
            Log.e("DeleteAccountActivity", new Gson().toJson(apiError));
            Toast.makeText(deleteAccountActivity.getBaseContext(), apiError.getMessage(), Toast.LENGTH_SHORT).show();
            View loadingView = deleteAccountActivity.pBLoading;
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            } else {
                // An unset pBLoading ends in an exception after the toast has already been
                // shown.
                Utils.throwUninitializedProperty("pBLoading");
                throw null;
            }
        } else {
            if (apiResponse.isSuccessful()) {
                String message = "Account deleted...";
                Log.i("DeleteAccountActivity", message);
                Log.i("DeleteAccountActivity", String.valueOf(apiResponse.code()));
                DeleteAccountActivity deleteAccountActivity = this.activity;
                View loadingView = deleteAccountActivity.pBLoading;
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                    Utils.getPreferences(deleteAccountActivity.getBaseContext()).preferences.edit().remove("calmetra_user_phone").apply();
                    Toast.makeText(deleteAccountActivity.getBaseContext(), R.string.account_deleted, Toast.LENGTH_SHORT).show();
                    // The welcome screen starts a task of its own, so Back does not lead back to
                    // the deleted account's screens.
                    Intent intent = new Intent(deleteAccountActivity, WelcomeActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    deleteAccountActivity.startActivity(intent);
                    deleteAccountActivity.finish();
                } else {
                    Utils.throwUninitializedProperty("pBLoading");
                    throw null;
                }
            }
        }
        return h_2.a;
    }
}
