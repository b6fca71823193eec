/*
 * Wraps the backend account endpoints. Each method builds a request from its arguments plus device
 * data from DeviceKeyProvider and AppInfo, gets the Retrofit service from ApiClient.getApi(), and
 * then either enqueues the call with a Callback supplied by the caller or returns the unsent Call.
 * Most requests carry the header built by AuthorizationHeader(context, 0). registerDevice,
 * googleLoginAnonymous, linkGoogleAccount and both OTP calls send no Authorization header. The
 * class holds no state besides a log tag, so instances are interchangeable and the calls need no
 * fixed order.
 */
package net.calmetra.calmetra.api;

import network.ApiClient;
import network.RegisterDeviceCallback;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import auth.AuthorizationHeader;

import device.DeviceKeyProvider;

import config.AppInfo;

import api.LinkResponseBase;

import retrofit2.Call;
import retrofit2.Callback;

import net.calmetra.calmetra.models.PaymentNumber;
import net.calmetra.calmetra.models.UserDevice;
import net.calmetra.calmetra.models.UserDeviceGoogle;
import net.calmetra.calmetra.models.UserDeviceGoogleAnonymous;
import net.calmetra.calmetra.models.UserFcm;
import net.calmetra.calmetra.models.dto.requests.OtpCreateRequest;
import net.calmetra.calmetra.models.dto.requests.OtpValidateRequest;
import net.calmetra.calmetra.models.dto.requests.VerifyGoodDealRequest;
import net.calmetra.calmetra.models.dto.responses.DeleteAccountResponse;
import net.calmetra.calmetra.models.dto.responses.GoodDealOptionsResponse;
import net.calmetra.calmetra.models.dto.responses.GoogleAnonymousLinkResponse;
import net.calmetra.calmetra.models.dto.responses.GoogleLinkAccountsResponse;
import net.calmetra.calmetra.models.dto.responses.ModifyNumberResponse;
import net.calmetra.calmetra.models.dto.responses.OtpCreateResponse;
import net.calmetra.calmetra.models.dto.responses.OtpValidateResponse;
import net.calmetra.calmetra.models.dto.responses.PromotionsResponse;
import net.calmetra.calmetra.models.dto.responses.SanctumTokenResponse;
import net.calmetra.calmetra.models.dto.responses.TransactionHistoryResponse;
import net.calmetra.calmetra.models.dto.responses.VerifyGoodDealResponse;

@Keep
public class AccountAPI {

    private final String TAG = "AccountAPI";

    /**
     * Sends the FCM token together with the device key and the device language.
     */
    public void updateFcmToken(final Context activity, String token) {

        Call<LinkResponseBase> call = ApiClient.getApi().updateFcmToken(new UserFcm(token, DeviceKeyProvider.getDeviceKey(), AppInfo.getInstance(activity).getDeviceLanguage()), new AuthorizationHeader(activity, 0).value());
        // enqueue returns at once and runs the request in the background. The result goes to a
        // RegisterDeviceCallback, which is given this instance, the context and the token.
        call.enqueue(new RegisterDeviceCallback(this, activity, token));
    }

    /**
     * Wraps the primary number in a VerifyGoodDealRequest body. The VerifyGoodDealResponse is
     * delivered to the callback asynchronously.
     */
    public void verifyGoodDeal(Context context, String primary_number, Callback callback) {

        VerifyGoodDealRequest verifyGoodDealRequest = new VerifyGoodDealRequest(primary_number);
        Call<VerifyGoodDealResponse> call = ApiClient.getApi().initiateGoodDealVerification(verifyGoodDealRequest, new AuthorizationHeader(context, 0).value());
        call.enqueue(callback);
    }

    /**
     * The number goes into the URL path (users/{primary_number}/good-deal), not the body, so
     * Retrofit encodes it as a path segment.
     */
    public void getGoodDealOptions(Context context, String primaryNumber, Callback callback) {

        Call<GoodDealOptionsResponse> call = ApiClient.getApi().getGoodDealOptions(primaryNumber, new AuthorizationHeader(context, 0).value());
        call.enqueue(callback);
    }

    /**
     * Adding sends the number as a PaymentNumber JSON body.
     */
    public void addPaymentNumber(Context context, String paymentNumber, Callback callback) {

        Call<ModifyNumberResponse> call = ApiClient.getApi().addPaymentNumber(new PaymentNumber(paymentNumber), new AuthorizationHeader(context, 0).value());
        call.enqueue(callback);
    }

    /**
     * Deleting puts the number in the path, as payment-numbers/{payment_number}, instead of a
     * body.
     */
    public void deletePaymentNumber(Context context, String paymentNumber, Callback callback) {

        Call<ModifyNumberResponse> call = ApiClient.getApi().deletePaymentNumber(paymentNumber, new AuthorizationHeader(context, 0).value());
        call.enqueue(callback);
    }

    // Uses the default OTP endpoint.
    public Call<OtpCreateResponse> createOtpCode(Context context, String phoneNumber, String otpMode, String idToken) {

        // Delegates to the five-argument overload. That overload passes the URL through @Url, and
        // an absolute URL there replaces ApiClient's base URL.
        return createOtpCode(context, phoneNumber, otpMode, idToken,"https://api.mobiletopup.example/otps");
    }

    /**
     * Returns the Call without running it. Nothing is sent until the caller calls execute() or
     * enqueue(), and a Call can be run only once.
     */
    public Call<OtpCreateResponse> createOtpCode(Context context, String phoneNumber, String otpMode, String idToken, String url) {

        JsonApi jsonApi = ApiClient.getApi();

        String deviceId = AppInfo.getInstance(context).getDeviceLanguage();

        OtpCreateRequest request = new OtpCreateRequest(idToken, phoneNumber, deviceId, otpMode);

        Log.i("otpRequest", new Gson().toJson(request));
        Log.i("otpUrl", new Gson().toJson(url));

        return jsonApi.createOtpCode(url, request);
    }

    /**
     * Posts the entered code to the URL the caller supplies, together with the device key. Like
     * createOtpCode, it returns an unsent Call.
     */
    public Call<OtpValidateResponse> validateOtpCode(Context context, String url, String code) {

        JsonApi jsonApi = ApiClient.getApi();

        String deviceKey = DeviceKeyProvider.getDeviceKey();
        String deviceId = AppInfo.getInstance(context).getDeviceLanguage();

        // Every validation request from this method carries doLogin as true. No parameter lets a
        // caller send false.
        boolean doLogin = true;

        OtpValidateRequest request = new OtpValidateRequest(code, deviceId, deviceKey, doLogin);

        return jsonApi.validateOtp(url, request);
    }

    /**
     * The response type is Object, so the callback gets an untyped body and must read the fields
     * itself.
     */
    public void googleLogin(Context context, String idToken, String authToken, Callback callback) {

        JsonApi jsonApi = ApiClient.getApi();

        String deviceKey = DeviceKeyProvider.getDeviceKey();
        String deviceId = AppInfo.getInstance(context).getDeviceLanguage();

        UserDeviceGoogle userDeviceGoogle = new UserDeviceGoogle(idToken, deviceKey, deviceId);
        // "google.com" fills the {provider} path segment, which gives auth/google.com/token.
        Call<Object> call = jsonApi.googleLogin("google.com", new AuthorizationHeader(context, 0).value(), userDeviceGoogle);
        call.enqueue(callback);
    }

    /**
     * Returns an unsent Call. The language is sent as the device_lang query parameter.
     */
    public Call<GoogleLinkAccountsResponse> getLinkedAccountProviders(Context context, String deviceLanguage) {

        return ApiClient.getApi().getLinkedAccountProviders(deviceLanguage, new AuthorizationHeader(context, 0).value());
    }

    public Call<Object> linkGoogleAccount(Context context, String google_token, String deviceKey) {

        JsonApi jsonApi = ApiClient.getApi();

        deviceKey =  DeviceKeyProvider.getDeviceKey();
        String deviceId = AppInfo.getInstance(context).getDeviceLanguage();

        UserDeviceGoogle userDeviceGoogle = new UserDeviceGoogle(google_token, deviceKey, deviceId);
        // Posts to oauth/google.com/link with only the body, because this endpoint declares no
        // Authorization header.
        return jsonApi.linkGoogleAccount("google.com",  userDeviceGoogle);
    }

    /**
     * Sends the FCM token, device key, device language and phone number to auth/sanctum/token with
     * no Authorization header. The caller runs the returned Call and reads the
     * SanctumTokenResponse.
     */
    public Call<SanctumTokenResponse> registerDevice(Context context, String firebase_fcm_token, String phone) {

        JsonApi jsonApi = ApiClient.getApi();

        String deviceKey = DeviceKeyProvider.getDeviceKey();
        String deviceId = AppInfo.getInstance(context).getDeviceLanguage();

        UserDevice userDevice = new UserDevice(firebase_fcm_token, deviceKey, deviceId, phone);
        return jsonApi.registerDevice(userDevice);
    }

    /**
     * Sends DELETE user with only the Authorization header. The DeleteAccountResponse reaches
     * callBack asynchronously.
     */
    public void deleteAccount(Context context, Callback callBack) {

        JsonApi jsonApi = ApiClient.getApi();

        Call<DeleteAccountResponse> call = jsonApi.deleteAccount(new AuthorizationHeader(context, 0).value());

        call.enqueue(callBack);
    }

    /**
     * Calls getBundles, which requests active-promotions.
     */
    public void getPromotions(Context context, Callback callBack) {

        JsonApi jsonApi = ApiClient.getApi();

        Call<PromotionsResponse> call = jsonApi.getBundles(new AuthorizationHeader(context, 0).value());

        call.enqueue(callBack);
    }

    /**
     * page and count are sent unchanged as the page[number] and page[size] query parameters.
     */
    public void getTransactions(Context context, String currentUserNumber, int page, int count, Callback callBack) {

        Call<TransactionHistoryResponse> call = ApiClient.getApi().getTransactions(currentUserNumber, page, count, new AuthorizationHeader(context, 0).value());
        call.enqueue(callBack);
    }

    /**
     * Unlike linkGoogleAccount, this takes a body the caller has already built and adds the
     * Authorization header.
     */
    public Call<GoogleAnonymousLinkResponse> linkGoogleAccountAnonymous(Context context, UserDeviceGoogleAnonymous userDeviceGoogle) {

        JsonApi jsonApi = ApiClient.getApi();

        return jsonApi.linkGoogleAnonymousAccount("google.com", userDeviceGoogle, new AuthorizationHeader(context, 0).value());
    }

    /**
     * Needs no Context, because it sends no header and adds no device data. The body the caller
     * builds is posted as it is.
     */
    public Call<SanctumTokenResponse> googleLoginAnonymous(UserDeviceGoogleAnonymous userDeviceGoogle) {

        JsonApi jsonApi = ApiClient.getApi();

        return jsonApi.googleLoginAnonymous("google.com", userDeviceGoogle);
    }
}
