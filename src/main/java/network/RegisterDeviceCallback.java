/*
 * A Retrofit callback that only logs the push-token registration result under the tag
 * updateFcmToken: the body as JSON on success, the parsed error on a refused answer, and the
 * exception when the call itself fails. It changes no state.
 */
package network;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import net.calmetra.calmetra.api.AccountAPI;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Logs how the server took a new push token. */
public final class RegisterDeviceCallback implements Callback {
    public final AccountAPI accountApi;
    public final Context context;
    public final String token;

    public RegisterDeviceCallback(AccountAPI accountApi, Context context, String token) {
        this.accountApi = accountApi;
        this.context = context;
        this.token = token;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            Log.i("updateFcmToken", "successful " + new Gson().toJson(response.body()));
        } else {
            // parseError does not throw; an unreadable error body is logged as an empty APIError.
            Log.i("updateFcmToken", "not successful " + new Gson().toJson(ApiClient.parseError(response)));
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Log.e("updateFcmToken", "failed", t);
    }
}
