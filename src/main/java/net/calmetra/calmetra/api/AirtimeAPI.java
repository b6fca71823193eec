/*
 * Wraps four backend calls, each built from ApiClient.getApi() and enqueued at once, so every
 * result arrives on the given Retrofit callback instead of being returned. The carrier lookup and
 * the airtime request carry an authorization header built from the context, and the airtime
 * request also sends the device's http.agent property and the push token. Reading a request's
 * state and switching its receiver send neither.
 */
package net.calmetra.calmetra.api;

import network.ApiClient;

import android.content.Context;

import androidx.annotation.Keep;

import auth.AuthorizationHeader;

import retrofit2.Call;
import retrofit2.Callback;

import net.calmetra.calmetra.models.AirtimeRequestBody;
import net.calmetra.calmetra.models.dto.ReceiverSwitchServer;
import net.calmetra.calmetra.models.dto.responses.AirtimeCarrierResponse;
import net.calmetra.calmetra.models.dto.responses.AirtimeRequestResponse;

@Keep
public class AirtimeAPI {

    public void getPhoneCarrier(Context context, String phone, Callback callback) {

        Call<AirtimeCarrierResponse> call = ApiClient.getApi().getPhoneCarrier(phone, new AuthorizationHeader(context, 0).value());
        call.enqueue(callback);
    }

    public void requestAirtime(Context context, AirtimeRequestBody body, String fcmToken, Callback callback) {

        // System.getProperty falls back to the empty string when http.agent is unset, so the
        // user-agent argument is never null.
        String userAgent = System.getProperty("http.agent", "");
        Call<AirtimeRequestResponse> call = ApiClient.getApi().requestAirtime(body, userAgent, new AuthorizationHeader(context, 0).value(), fcmToken);
        call.enqueue(callback);
    }

    public void getAirtimeRequest(long airtimeRequestId, Callback callback) {

        ApiClient.getApi().getAirtimeRequest(airtimeRequestId).enqueue(callback);
    }

    public void changeReceiver(String receiverSwitchId, ReceiverSwitchServer receiverSwitch, Callback callback) {

        ApiClient.getApi().changeReceiver(receiverSwitchId, receiverSwitch).enqueue(callback);
    }
}
