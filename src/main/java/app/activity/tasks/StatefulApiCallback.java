package app.activity.tasks;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import databinding.SharedBinding;

import app.cache.phone.PhoneNumberCache;
import app.cache.phone.SavePhoneNumber;
import app.coroutine.CoroutineContext;
import app.coroutine.EmptyContext;

import network.ApiClient;

import com.google.gson.Gson;

import contexts.ContextFolding;
import app.dialogs.DialogHelper;
import futures.FutureCompletion;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;
import http.ContextKeys;
import retrofit2.Converter;
import http.ExecutorCallbackCall;
import retrofit2.HttpException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import jobs.DispatcherHolder;
import jobs.JobBase;
import jobs.LazyJob;
import jobs.StandaloneJob;

import net.calmetra.calmetra.GoodDealVerifyNumberActivity;
import net.calmetra.calmetra.MainActivity;
import net.calmetra.calmetra.api.APIError;
import net.calmetra.calmetra.models.UserDeviceGoogleAnonymous;
import net.calmetra.calmetra.models.dto.errors.OtpError;
import net.calmetra.calmetra.models.dto.responses.AirtimeCarrierResponse;
import net.calmetra.calmetra.models.dto.responses.OtpCreateResponse;
import net.calmetra.calmetra.models.dto.responses.SanctumTokenResponse;
import net.calmetra.calmetra.models.dto.responses.VerifyGoodDealResponse;
import net.calmetra.calmetra.pages.setup.LoginActivity;
import net.calmetra.calmetra.pages.setup.SmsVerifyActivity;

import session.UserSession;
import support.AppUtils;
import threads.MainThread;
import setup.callbacks.SmsVerifyRunnable;

/**
 * One Callback for several requests, chosen by kind: 0 verifies a number, 1 looks up a carrier, 2
 * signs in with Google and 3 requests an OTP. Kinds 4 and 5 complete a CompletableFuture, and
 * anything else hands off to a delegate on an executor. The types of target and state depend on
 * kind.
 */
public final class StatefulApiCallback implements Callback {
    public final int kind;
    public final Object target;
    public final Object state;

    /**
     * The first argument is stored as state and the second as target. This is the reverse order of
     * the three-argument constructor.
     */
    public StatefulApiCallback(Object state, Object target, int kind, int variant) {
        this.kind = kind;
        this.state = state;
        this.target = target;
    }

    public StatefulApiCallback(Object target, Object state, int kind) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (kind) {
            case 0:
                AppUtils.checkNotNullParameter(call, "call");
                AppUtils.checkNotNullParameter(t, "t");
                // Hides layout g, shows layout f, then opens the failure dialog. A null binding
                // ends in an exception instead.
                GoodDealVerifyNumberActivity verifyActivity = (GoodDealVerifyNumberActivity) target;
                SharedBinding binding = verifyActivity.binding;
                if (binding != null) {
                    ((LinearLayout)binding.loadingView).setVisibility(View.GONE);
                    SharedBinding currentBinding = verifyActivity.binding;
                    if (currentBinding != null) {
                        ((LinearLayout)currentBinding.f).setVisibility(View.VISIBLE);
                        new DialogHelper(verifyActivity, 4).showFailure();
                        return;
                    } else {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
            case 1:
                // A failed carrier lookup falls back to detectNetworkForNumber with the same
                // number, just as an unsuccessful response does.
                AppUtils.checkNotNullParameter(call, "call");
                AppUtils.checkNotNullParameter(t, "t");
                ((BaseNetworkActivity)target).detectNetworkForNumber((String)state);
                return;
            case 2:
                AppUtils.checkNotNullParameter(call, "call");
                AppUtils.checkNotNullParameter(t, "t");
                // Here the LoginActivity is in state, not in target.
                ((LoginActivity)state).getLoadingDialog().hide();
                new DialogHelper((LoginActivity)state, 4).showFailure();
                return;
            case 3:
                AppUtils.checkNotNullParameter(call, "call");
                AppUtils.checkNotNullParameter(t, "t");
                SmsVerifyActivity smsActivity = (SmsVerifyActivity)target;
                new DialogHelper(smsActivity, 4).showFailure();
                // The resend timer restarts at 60000 ms, which is 60 s, so the user can retry.
                smsActivity.getProgressDialog().dismiss();
                smsActivity.startResendTimer(SmsVerifyActivity.CALLBACK_DURATION);
                return;
            case 4:
                // Kinds 4 and 5 skip the null checks and only complete the future exceptionally
                // with the throwable.
                CompletableFuture completableFuture = (CompletableFuture)target;
                FutureCompletion.completeExceptionally(completableFuture, t);
                return;
            case 5:
                CompletableFuture pendingFuture = (CompletableFuture)target;
                FutureCompletion.completeExceptionally(pendingFuture, t);
                return;
            default:
                Executor executor = ((ExecutorCallbackCall)state).callbackExecutor;
                Callback delegate = (Callback) target;
                // Here state is an ExecutorCallbackCall and target is the delegate. The failure is
                // handed to callbackExecutor, so the delegate runs on that executor.
                executor.execute(new androidx.emoji2.text.n_2(14, this, delegate, t));
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (kind) {
            case 0:
                AppUtils.checkNotNullParameter(call, "call");
                AppUtils.checkNotNullParameter(response, "response");
                // Success and failure end with the same layouts shown. Only what is logged
                // differs.
                if (!response.isSuccessful()) {
                    APIError apiCallErrorResponse = AppUtils.parseError(response);
                    Log.i("loadTransactions", new Gson().toJson(apiCallErrorResponse));
                    GoodDealVerifyNumberActivity verifyActivity = (GoodDealVerifyNumberActivity) target;
                    SharedBinding binding = verifyActivity.binding;
                    if (binding != null) {
                        ((LinearLayout)binding.loadingView).setVisibility(View.GONE);
                        SharedBinding currentBinding = verifyActivity.binding;
                        if (currentBinding != null) {
                            ((LinearLayout)currentBinding.f).setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    // This is reached only when one of the two binding reads is null.
                    AppUtils.throwUninitialized("binding");
                    throw null;
                } else  {
                    Gson gson = new Gson();
                    Object body = response.body();
                    Log.i("loadTransactions", gson.toJson(body));
                    VerifyGoodDealResponse verifyResponse = (VerifyGoodDealResponse)  body;
                    GoodDealVerifyNumberActivity verifyActivity = (GoodDealVerifyNumberActivity)  target;
                    SharedBinding binding = verifyActivity.binding;
                    if (binding != null) {
                        ((LinearLayout)binding.loadingView).setVisibility(View.GONE);
                        SharedBinding currentBinding = verifyActivity.binding;
                        if (currentBinding != null) {
                            ((LinearLayout)currentBinding.f).setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
            case 1:
                AppUtils.checkNotNullParameter(call, "call");
                AppUtils.checkNotNullParameter(response, "response");
                boolean success = response.isSuccessful();
                Object failedBody = response.body();
                if (!success) {
                    Log.e("getPhoneCarrier", new Gson().toJson(failedBody));
                    // Logs the body and the HTTP status, then falls back to local detection for
                    // the same number.
                    Log.e("getPhoneCarrier code", new Gson().toJson(Integer.valueOf(response.code())));
                    ((BaseNetworkActivity)target).detectNetworkForNumber((String)state);
                } else {
                    Gson gson = new Gson();
                    Object body = response.body();
                    Log.i("getPhoneCarrier", gson.toJson(body));
                    AirtimeCarrierResponse carrierResponse = (AirtimeCarrierResponse)  body;
                    // A null body or a null carrier also falls back to local detection, the same
                    // as an HTTP error.
                    if ((carrierResponse != null ? carrierResponse.carrier : null) != null) {
                        BaseNetworkActivity activity = (BaseNetworkActivity)  target;
                        PhoneNumberCache phoneNumberCache = new PhoneNumberCache(activity);
                        String number = (String) state;
                        String carrier = carrierResponse.carrier;
                        AppUtils.checkNotNullExpressionValue(carrier, "postResponse.carrier");
                        AppUtils.checkNotNullParameter(number, "phone");
                        // Launch a coroutine that stores the detected carrier for this number.
                        CoroutineContext baseContext = DispatcherHolder.backgroundContext;
                        SavePhoneNumber completion = new SavePhoneNumber(phoneNumberCache, number, carrier);
                        EmptyContext coroutineContext = EmptyContext.INSTANCE;
                        // Worked values: 2 & 1 is 0, so baseContext stays the background context.
                        // 2 & 2 is 2, so startMode is 1.
                        if ((2 & 1) != 0) baseContext = coroutineContext;
                        int startMode;
                        if ((2 & 2) != 0) startMode = 1;
                        else startMode = 0;
                        CoroutineContext launchContext = ContextFolding.combine(coroutineContext, baseContext, true);
                        kotlinx.coroutines.scheduling.d_2 acceptor = DispatcherHolder.defaultDispatcher;
                        // The default dispatcher is added only when the combined context is not
                        // already it and carries no interceptor. A dispatcher already in
                        // baseContext is therefore kept.
                        if (launchContext != acceptor && launchContext.get(ContextKeys.interceptor) == null)
                            launchContext = launchContext.plus(acceptor);
                        JobBase coroutine;
                        // With startMode 1 a StandaloneJob is built.
                        if (startMode == 2)
                            coroutine = new LazyJob(launchContext, completion);
                        else
                            coroutine = new StandaloneJob(launchContext, true);
                        coroutine.start(startMode, coroutine, completion);
                        carrier = carrierResponse.carrier;
                        AppUtils.checkNotNullExpressionValue(carrier, "postResponse.carrier");
                        // The carrier is shown right away, without waiting for the save coroutine.
                        activity.showNetwork(carrier);
                    } else {
                        ((BaseNetworkActivity)target).detectNetworkForNumber((String) state);
                    }
                }
                return;
            case 2:
                AppUtils.checkNotNullParameter(call, "call");
                AppUtils.checkNotNullParameter(response, "response");
                if (!response.isSuccessful()) {
                    APIError apiCallErrorResponse = AppUtils.parseError(response);
                    // An unsuccessful Google sign-in is not shown as an error. It sends the user
                    // to SMS verification with the number, the token, method "google" and the full
                    // user data as JSON.
                    Log.i("googleAnonymous", "not successful " + new Gson().toJson(apiCallErrorResponse));
                    Gson gson = new Gson();
                    UserDeviceGoogleAnonymous anonymousUser = (UserDeviceGoogleAnonymous)  target;
                    Log.i("googleAnonymous", "phone " + gson.toJson(anonymousUser.getPrimary_number()));
                    // Only whether a token exists is logged, not its value.
                    Log.i("googleAnonymous", "token " + (anonymousUser.getToken() != null ? "present" : "missing"));
                    LoginActivity context = (LoginActivity)  state;
                    Intent smsVerifyIntent = new Intent(context, SmsVerifyActivity.class);
                    smsVerifyIntent.putExtra("PHONE_TO_VERIFY", anonymousUser.getPrimary_number());
                    smsVerifyIntent.putExtra("ID_TOKEN", anonymousUser.getToken());
                    smsVerifyIntent.putExtra("OTP_METHOD", "google");
                    smsVerifyIntent.putExtra("GOOGLE_USER_DATA", new Gson().toJson(anonymousUser));
                    context.startActivity(smsVerifyIntent);
                } else {
                    Object body = response.body();
                    Log.i("googleAnonymous", "successful " + (body != null));
                    SanctumTokenResponse sanctumTokenResponse = (SanctumTokenResponse)  body;
                    LoginActivity loginActivity = (LoginActivity)  state;
                    loginActivity.getProgressDialog().dismiss();
                    // Sign-in counts only with a non-null body whose success is true. Anything
                    // else closes the progress dialog and shows the error dialog.
                    if (sanctumTokenResponse != null && sanctumTokenResponse.success) {
                        UserSession userSession = AppUtils.getSession(loginActivity.getBaseContext());
                        userSession.setAccessToken(sanctumTokenResponse.data.access_token);
                        userSession.setPrimaryNumber(sanctumTokenResponse.data.primary_number);
                        // The primary number is removed from the response list before saving. For
                        // example, payment numbers [A, B] with primary A are stored as [B].
                        sanctumTokenResponse.data.payment_numbers.remove(sanctumTokenResponse.data.primary_number);
                        userSession.setPaymentNumbers(sanctumTokenResponse.data.payment_numbers);
                        userSession.markSignedIn();
                        // Everything is saved before MainActivity starts. Login then finishes so
                        // that Back does not return to it.
                        userSession.persist();
                        loginActivity.startActivity(new Intent(loginActivity.getBaseContext(), MainActivity.class));
                        loginActivity.getProgressDialog().dismiss();
                        loginActivity.finish();
                    } else {
                        loginActivity.getProgressDialog().dismiss();
                        new DialogHelper(loginActivity, 4).showError();
                    }
                }
                return;
            case 3:
                AppUtils.checkNotNullParameter(call, "call");
                AppUtils.checkNotNullParameter(response, "response");
                SmsVerifyActivity smsActivity = (SmsVerifyActivity)  target;
                Runnable resetTask = new SmsVerifyRunnable(smsActivity, 1);
                // The reset task runs 2000 ms later on every response, whether or not it
                // succeeded.
                MainThread.postDelayed(resetTask, 2000);
                if (!response.isSuccessful()) {
                    smsActivity.startResendTimer(SmsVerifyActivity.CALLBACK_DURATION);
                    okhttp3.Response errorResponse = response.raw();
                    int code = errorResponse.code();
                    // Client errors fall back to the Google SMS method.
                    if ((400 <= code && code < 500)) {
                        // Any 4xx code switches to "googlesms" and requests again for the number
                        // in state. For example, 404 retries, while 500 goes to the error-body
                        // path.
                        smsActivity.otpMethod = "googlesms";
                        smsActivity.requestOtp((String)state);
                    } else {
                        // For other codes the error body is parsed into OtpError. An IOException
                        // leaves a fresh, empty OtpError instead.
                        Converter converter = ApiClient.retrofit.responseBodyConverter(OtpError.class, new Annotation[0]);
                        OtpError error;
                        try {
                            error = (OtpError) converter.convert(response.errorBody());
                        } catch(IOException ioe) {
                            error = new OtpError();
                        }
                        Log.i("getOtpCode", "responseCode " + new Gson().toJson(Integer.valueOf(errorResponse.code())));
                        Log.i("getOtpCode", "not successful " + new Gson().toJson(error));
                        SmsVerifyActivity.showOtpStatus(smsActivity, error.getData().getStatus());
                    }
                } else {
                    Gson gson = new Gson();
                    Object body = response.body();
                    Log.i("getOtpCode", "successful " + gson.toJson(body));
                    OtpCreateResponse otpSmsResponse = (OtpCreateResponse)  body;
                    if (otpSmsResponse != null && otpSmsResponse.success) {
                        smsActivity.otpData = otpSmsResponse.getData();
                        // The resend gap arrives in seconds and becomes milliseconds, so a gap of
                        // 30 gives 30000.
                        long duration = otpSmsResponse.getData().getResend_sms_gap() * 1000L;
                        Log.i("getOtpCode", "successful " + new Gson().toJson(Long.valueOf(duration)));
                        smsActivity.startResendTimer(duration);
                    } else {
                        // An empty body or success false uses a fixed 60 s resend timer.
                        smsActivity.startResendTimer(SmsVerifyActivity.CALLBACK_DURATION);
                    }
                }
                return;
            case 4:
                // A successful response completes the future with the body, which may be null.
                // Otherwise the future completes with an HttpError that wraps the response.
                if (response.isSuccessful())
                    FutureCompletion.complete((CompletableFuture)  target, response.body());
                else
                    FutureCompletion.completeWithError((CompletableFuture)  target, new HttpException(response));
                return;
            case 5:
                CompletableFuture completableFuture = (CompletableFuture)  target;
                // Kind 5 completes with the whole response whatever its status, and the consumer
                // checks the code.
                FutureCompletion.complete(completableFuture, response);
                return;
            default:
                // This is the same executor hand-off as in onFailure, passing the response to the
                // delegate.
                Executor executor = ((ExecutorCallbackCall)state).callbackExecutor;
                Callback delegate = (Callback)  target;
                executor.execute(new androidx.emoji2.text.n_2(13, this, delegate, response));
        }
    }
}
