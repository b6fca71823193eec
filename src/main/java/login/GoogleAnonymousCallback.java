/*
 * Retrofit callback for two steps of an anonymous Google sign-in, chosen by mode. In mode 0, a
 * failed response sends the user to SMS verification with the device details as extras. A
 * successful token response in mode 0 stores the access token, primary number and payment numbers,
 * marks the session linked and opens the main screen. In any other mode, a successful token
 * response is stored the same way and then starts a link request handled by LinkAccountCallback in
 * its mode 1.
 */
package login;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;

import app.dialogs.DialogHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import session.UserSession;
import util.Checks;

import net.calmetra.calmetra.MainActivity;
import net.calmetra.calmetra.api.APIError;
import net.calmetra.calmetra.api.AccountAPI;
import net.calmetra.calmetra.models.UserDeviceGoogleAnonymous;
import net.calmetra.calmetra.models.dto.responses.SanctumTokenResponse;
import net.calmetra.calmetra.models.dto.responses.SanctumTokenResponseData;
import net.calmetra.calmetra.pages.setup.SmsVerifyActivity;

public final class GoogleAnonymousCallback implements Callback {
    // 0 handles the anonymous Google sign-in, any other value the device registration
    public final int mode;
    public final BaseAuthActivity activity;
    public final UserDeviceGoogleAnonymous userDevice;
    public final Context context;

    @Override
    public void onResponse(Call call, Response response) {
        switch (mode) {
            case 0:
                Checks.checkNotNullParameter(call, "call");
                Checks.checkNotNullParameter(response, "response");
                // A non-2xx response is treated as an unverified number, so the user is sent to
                // SMS verification rather than shown an error.
                if (!response.isSuccessful()) {
                    this.activity.getLoadingDialog().hide();
                    APIError error = Checks.apiErrorOf(response);
                    Log.i("googleAnonymous", "not successful " + new Gson().toJson(error));
                    Log.i("googleAnonymous", "phone " + new Gson().toJson(this.userDevice.getPrimary_number()));
                    Intent intent = new Intent(this.context, SmsVerifyActivity.class);
                    // The target activity has to read these four extras under the same key names.
                    intent.putExtra("PHONE_TO_VERIFY", this.userDevice.getPrimary_number());
                    intent.putExtra("ID_TOKEN", this.userDevice.getToken());
                    intent.putExtra("OTP_METHOD", "google");
                    intent.putExtra("GOOGLE_USER_DATA", new Gson().toJson(this.userDevice));
                    this.activity.startActivity(intent);
                } else {
                    Object body = response.body();
                    Log.i("googleAnonymous", "successful");
                    // The cast relies on the call returning SanctumTokenResponse. A null body
                    // falls to the retry branch below.
                    SanctumTokenResponse tokenResponse = (SanctumTokenResponse) body;
                    this.activity.getLoadingDialog().hide();
                    if (tokenResponse != null && tokenResponse.success) {
                        UserSession prefs = Checks.sessionFor(this.activity.getBaseContext());
                        prefs.setAccessToken(tokenResponse.data.access_token);
                        prefs.setPrimaryNumber(tokenResponse.data.primary_number);
                        SanctumTokenResponseData data = tokenResponse.data;
                        // The primary number is removed from the payment list before saving, e.g.
                        // primary A with payments [A, B] stores [B]. This also changes the
                        // response object itself.
                        data.payment_numbers.remove(data.primary_number);
                        prefs.setPaymentNumbers(tokenResponse.data.payment_numbers);
                        // Only mode 0 marks the session linked here; in the other mode,
                        // LinkAccountCallback does that after the link succeeds.
                        prefs.markLinked();
                        // persist runs after all the setters, so they are written together.
                        prefs.persist();
                        this.activity.startActivity(new Intent(this.activity.getBaseContext(), MainActivity.class));
                        this.activity.getLoadingDialog().hide();
                        this.activity.finish();
                    } else {
                        activity.getLoadingDialog().hide();
                        // A successful HTTP status with a null body or success false ends in a
                        // retry dialog, not on the SMS screen.
                        new DialogHelper(activity, 4).showRetry();
                    }
                }
                return;
            default:
                Checks.checkNotNullParameter(call, "call");
                Checks.checkNotNullParameter(response, "response");
                // In this mode a failed response shows the phone error instead of redirecting to
                // SMS verification.
                if (!response.isSuccessful()) {
                    APIError error = Checks.apiErrorOf(response);
                    Log.i("registerDevice", "not successful " + new Gson().toJson(error));
                    activity.showPhoneError();
                } else {
                    Object body = response.body();
                    Log.i("registerDevice", "successful");
                    SanctumTokenResponse tokenResponse = (SanctumTokenResponse) body;
                    if (tokenResponse != null && tokenResponse.success) {
                        UserSession prefs = Checks.sessionFor(activity.getBaseContext());
                        prefs.setAccessToken(tokenResponse.data.access_token);
                        prefs.setPrimaryNumber(tokenResponse.data.primary_number);
                        SanctumTokenResponseData data = tokenResponse.data;
                        data.payment_numbers.remove(data.primary_number);
                        prefs.setPaymentNumbers(tokenResponse.data.payment_numbers);
                        // The session is saved before the link call, and nothing here undoes it if
                        // linking later fails.
                        prefs.persist();
                        Checks.checkNotNullParameter(context, "context");
                        Checks.checkNotNullParameter(userDevice, "googleUserDevice");
                        // A fresh session object is read for the link callback, which marks and
                        // persists the link state on it.
                        UserSession session = Checks.sessionFor(activity.getBaseContext());
                        // Passing 1 sends LinkAccountCallback into its non-zero branch, which
                        // handles the link result.
                        new AccountAPI().linkGoogleAccountAnonymous(context, userDevice)
                                .enqueue(new LinkAccountCallback(activity, session, context, 1));
                    } else {
                        activity.showPhoneError();
                    }
                }
                return;
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Checks.checkNotNullParameter(call, "call");
        Checks.checkNotNullParameter(t, "t");
        activity.getLoadingDialog().hide();
        new DialogHelper(context, 4).showError();
    }

    public GoogleAnonymousCallback(BaseAuthActivity activity, UserDeviceGoogleAnonymous userDevice, Context context, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.userDevice = userDevice;
        this.context = context;
    }
}
