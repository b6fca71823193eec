/*
 * Declares the backend HTTP endpoints as a Retrofit service interface. Retrofit builds each
 * method's request from its annotations: the verb and path, the fixed headers, and any @Path,
 * @Query, @Header or @Body parameters. Every method declares JSON Content-Type and Accept headers.
 * Paths that start with "/" resolve from the host root of the base URL, and the others resolve
 * against the base URL's path. The two OTP methods take their whole target from a @Url argument.
 * AccountAPI calls every method except the four with a leading slash.
 */
package net.calmetra.calmetra.api;

import androidx.annotation.Keep;

import retrofit2.Call;

import net.calmetra.calmetra.models.AirtimeRequestBody;
import net.calmetra.calmetra.models.PaymentNumber;
import net.calmetra.calmetra.models.UserDevice;
import net.calmetra.calmetra.models.UserDeviceGoogle;
import net.calmetra.calmetra.models.UserDeviceGoogleAnonymous;
import net.calmetra.calmetra.models.UserFcm;
import net.calmetra.calmetra.models.dto.ReceiverSwitchServer;
import net.calmetra.calmetra.models.dto.requests.OtpCreateRequest;
import net.calmetra.calmetra.models.dto.requests.OtpValidateRequest;
import net.calmetra.calmetra.models.dto.requests.VerifyGoodDealRequest;
import net.calmetra.calmetra.models.dto.responses.AirtimeCarrierResponse;
import net.calmetra.calmetra.models.dto.responses.AirtimeRequestResponse;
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

import api.LinkResponseBase;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

@Keep
public interface JsonApi {

    /**
     * The receiver switch id fills the path, and the reply is parsed as an AirtimeRequestResponse.
     * This request declares no Authorization header.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/receiver-switches/{receiver_switch_id}/user-response")
    public Call<AirtimeRequestResponse> changeReceiver(@Path("receiver_switch_id") String id, @Body ReceiverSwitchServer receiverSwitchServer);

    /**
     * Combines fixed headers, including app-version, with three headers supplied per call
     * (User-Agent, Authorization and fcm-token). The channel query parameter is fixed in the path
     * string.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json", "app-version: 3.1.2"})
    @POST("/airtime-requests/web?channel=android_app")
    public Call<AirtimeRequestResponse> requestAirtime(@Body AirtimeRequestBody airtimeRequestBody, @Header("User-Agent") String userAgent, @Header("Authorization") String clientToken, @Header("fcm-token") String fcmToken);

    /**
     * The long id is written into the path as its decimal text.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("/airtime-requests/web/{airtime_request_id}")
    public Call<AirtimeRequestResponse> getAirtimeRequest(@Path("airtime_request_id") long airtimeRequestId);

    /**
     * The phone number is sent as the phone query parameter, and the token as the Authorization
     * header.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("/get-phone-carrier")
    public Call<AirtimeCarrierResponse> getPhoneCarrier(@Query("phone") String phone, @Header("Authorization") String primary_token);

    /**
     * The provider fills the path (AccountAPI passes "google.com"). The reply is untyped.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("auth/{provider}/token")
    Call<Object> googleLogin(@Path("provider") String provider, @Header("Authorization") String primary_token, @Body UserDeviceGoogle userDeviceGoogle);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST
    Call<OtpCreateResponse> createOtpCode(@Url String url,@Body OtpCreateRequest otpRequest);

    /**
     * Works the same way as createOtpCode: the caller supplies the full target URL for the
     * validation post.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST
    Call<OtpValidateResponse> validateOtp(@Url String url, @Body OtpValidateRequest validateRequest);

    /**
     * Posts the VerifyGoodDealRequest body with the caller's token.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("good-deal-verifications")
    Call<VerifyGoodDealResponse> initiateGoodDealVerification(@Body VerifyGoodDealRequest verifyGoodDealRequest, @Header("Authorization") String primary_token);

    /**
     * The primary number becomes a path segment.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("users/{primary_number}/good-deal")
    Call<GoodDealOptionsResponse> getGoodDealOptions(@Path("primary_number") String primaryNumber, @Header("Authorization") String primary_token);

    /**
     * page and size are sent as the page[number] and page[size] query parameters.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("users/{primary_number}/transactions")
    Call<TransactionHistoryResponse> getTransactions(@Path("primary_number") String primaryNumber, @Query("page[number]") int page, @Query("page[size]") int size, @Header("Authorization") String primary_token);

    /**
     * The number travels in the JSON body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("payment-numbers")
    Call<ModifyNumberResponse> addPaymentNumber(@Body PaymentNumber body, @Header("Authorization") String primary_token);

    /**
     * Deletes by path, so the number must form one valid path segment.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @DELETE("payment-numbers/{payment_number}")
    Call<ModifyNumberResponse> deletePaymentNumber(@Path("payment_number") String paymentNumber, @Header("Authorization") String primary_token);

    /**
     * The request has no body and no path parameter, so only the Authorization header identifies
     * the account.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @DELETE("user")
    Call<DeleteAccountResponse> deleteAccount(@Header("Authorization") String users_token);

    /**
     * Declares no Authorization header, so the request carries only the body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("oauth/{provider}/link")
    Call<Object> linkGoogleAccount(@Path("provider") String provider, @Body UserDeviceGoogle userDeviceGoogle);

    /**
     * The device_lang query parameter carries the language, and the Authorization header carries
     * the token.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("oauth/linked")
    Call<GoogleLinkAccountsResponse> getLinkedAccountProviders(@Query("device_lang") String deviceLanguage, @Header("Authorization") String primary_token);

    /**
     * Unlike linkGoogleAccount, this link endpoint does take an Authorization header.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("oauth/{provider}/link-anonymous")
    Call<GoogleAnonymousLinkResponse> linkGoogleAnonymousAccount(@Path("provider") String provider, @Body UserDeviceGoogleAnonymous userDeviceGoogle, @Header("Authorization") String primary_token);

    /**
     * Has no Authorization header, so it can be called before the app holds any token.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("auth/sanctum/token")
    Call<SanctumTokenResponse> registerDevice(@Body UserDevice userDevice);

    /**
     * Sends the UserFcm body with the token header. AccountAPI handles the reply with
     * RegisterDeviceCallback.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("fcm-token")
    Call<LinkResponseBase> updateFcmToken(@Body  UserFcm userFcm, @Header("Authorization") String primary_token);

    /**
     * Despite its method name, this requests active-promotions and returns a PromotionsResponse.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("active-promotions")
    Call<PromotionsResponse> getBundles(@Header("Authorization") String primary_token);

    /**
     * Like registerDevice, this returns a SanctumTokenResponse and sends no Authorization header.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("auth/{provider}/token-anonymous")
    Call<SanctumTokenResponse> googleLoginAnonymous(@Path("provider") String provider, @Body UserDeviceGoogleAnonymous userDeviceGoogle);
}
