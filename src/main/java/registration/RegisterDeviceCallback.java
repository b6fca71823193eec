package registration;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;

import app.dialogs.DialogHelper;
import login.BaseAuthActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import session.UserSession;
import util.Checks;

import net.calmetra.calmetra.MainActivity;
import net.calmetra.calmetra.models.dto.responses.SanctumTokenResponse;
import net.calmetra.calmetra.models.dto.responses.SanctumTokenResponseData;

/**
 * The answer to registering the device with a phone number and its code: the server's token signs
 * the user in; a refused code shows the wrong-code error.
 */
public final class RegisterDeviceCallback implements Callback {
    public final BaseAuthActivity activity;
    public final String phone;
    public final Context context;

    public RegisterDeviceCallback(BaseAuthActivity activity, String phone, Context context) {
        this.activity = activity;
        this.phone = phone;
        this.context = context;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (!response.isSuccessful()) {
            Log.i("registerDevice", "not successful " + new Gson().toJson(Checks.apiErrorOf(response)));
            activity.showWrongCodeError();
            return;
        }
        SanctumTokenResponse tokenResponse = (SanctumTokenResponse) response.body();
        if (tokenResponse == null || !tokenResponse.success) {
            activity.showPhoneError();
            return;
        }
        UserSession session = Checks.sessionFor(activity.getBaseContext());
        SanctumTokenResponseData data = tokenResponse.data;
        session.setAccessToken(data.access_token);
        session.setPrimaryNumber(data.primary_number);
        // The primary number is kept apart from the payment numbers, as at the other sign-ins.
        data.payment_numbers.remove(data.primary_number);
        session.setPaymentNumbers(data.payment_numbers);
        session.persist();
        // The home form starts a task of its own, so Back on it leaves the app, not for the sign-in screens.
        activity.startActivity(new Intent(activity.getBaseContext(), MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.getLoadingDialog().hide();
        activity.finish();
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        new DialogHelper(context, 4).showError();
    }
}
