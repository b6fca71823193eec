/*
 * Drives one code check from request to sign-in. onCreate reads the intent extras, sends a user
 * with no number back to PhoneLoginActivity, then asks the server for a code; StatefulApiCallback
 * kind 3 takes every create answer, resends included. A completed code goes to verifyCode.
 * verifyCode needs otpData, which this class only reads and which is set from outside, and posts
 * the code to that data's validate URL for ApiResponseCallback kind 6. A verified code is either
 * submitted through BaseAuthActivity or, when Google data came in, used to register the device for
 * the Google account.
 */
package net.calmetra.calmetra.pages.setup;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.wynsbin.vciv.VerificationCodeInputView;

import app.activity.tasks.ApiResponseCallback;
import app.activity.tasks.StatefulApiCallback;
import bindings.SmsVerifyBinding;
import helpers.Utils;
import login.BaseAuthActivity;
import login.GoogleAnonymousCallback;
import retrofit2.Call;
import setup.callbacks.SmsVerifyClickListener;
import setup.callbacks.SmsVerifyRunnable;
import setup.callbacks.VerificationCountdown;

import net.calmetra.calmetra.R;
import net.calmetra.calmetra.api.AccountAPI;
import net.calmetra.calmetra.models.UserDeviceGoogleAnonymous;
import net.calmetra.calmetra.models.dto.responses.OtpCreateResponseData;

/**
 * The code sent to PHONE_TO_VERIFY (by OTP_METHOD: "sms", "googlesms", "google" or "call"): the
 * server's code is checked, then the device is registered with it and the user signed in. From
 * the Google sign-in (GOOGLE_USER_DATA), the Google account is then linked to that number.
 */
public class SmsVerifyActivity extends BaseAuthActivity {
    // The resend wait when the server gives none.
    public static final int CALLBACK_DURATION = 60000;

    public SmsVerifyBinding binding;
    public String phoneNumber;
    public String otpMethod;
    public String idToken;
    public String verificationId;
    public OtpCreateResponseData otpData;
    /**
     * Cleared whenever a resend or a new timer starts; this class never sets it to true.
     */
    public boolean canResend;
    /**
     * Raw JSON from GOOGLE_USER_DATA. When it is null, onOtpVerified takes the plain submit path.
     */
    private String googleUserData;
    /**
     * The last code sent for checking, kept so onOtpVerified can reuse it.
     */
    private String code;
    private app.dialog.LoadingDialog sendingDialog;
    /**
     * At most one countdown runs at a time: starting a new one, or destroying the screen, cancels
     * the old one.
     */
    private VerificationCountdown countdown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        phoneNumber = intent.getStringExtra("PHONE_TO_VERIFY");
        // A missing OTP_METHOD means "sms". An extra that is present is taken as it is, even when
        // it is null.
        otpMethod = intent.hasExtra("OTP_METHOD") ? intent.getStringExtra("OTP_METHOD") : "sms";
        idToken = intent.hasExtra("ID_TOKEN") ? intent.getStringExtra("ID_TOKEN") : "";
        googleUserData = intent.getStringExtra("GOOGLE_USER_DATA");
        // Checked before setContentView, so finishing here leaves no layout. For the same reason,
        // CallVerifyActivity tests isFinishing before touching views.
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            // The Google account knows no number: it is asked for first.
            Intent phoneLogin = new Intent(this, PhoneLoginActivity.class);
            // The extras are forwarded whole; PhoneLoginActivity reads OTP_METHOD from them to
            // choose its send-code kind.
            phoneLogin.putExtras(intent);
            startActivity(phoneLogin);
            finish();
            return;
        }
        // Copied into BaseAuthActivity's phone, which onOtpVerified later passes to
        // registerDevice.
        phone = phoneNumber;
        binding = SmsVerifyBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        sendingDialog = new app.dialog.LoadingDialog(app.common.DeleteAccountSheet.loadingDialog(this));
        ((TextView) findViewById(R.id.phoneText)).setText("+" + phoneNumber);
        ((VerificationCodeInputView) binding.codeInput).setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            public void onComplete(String code) {
                // Runs once every box is filled. Each completion sends a new validation request.
                verifyCode(code);
            }

            public void onInput() {
            }
        });
        findViewById(R.id.close).setOnClickListener(new SmsVerifyClickListener(this, 0));
        findViewById(R.id.resend).setOnClickListener(new SmsVerifyClickListener(this, 1));
        // The first code is requested as soon as the screen is built.
        requestOtp(phoneNumber);
    }

    /**
     * Returns the sending dialog, which is separate from BaseAuthActivity's loading dialog that
     * verifyCode shows.
     */
    public final app.dialog.LoadingDialog getSendingDialog() {
        return sendingDialog;
    }

    /**
     * Another name for getSendingDialog; both return the same dialog.
     */
    public final app.dialog.LoadingDialog getProgressDialog() {
        return sendingDialog;
    }

    public final void requestOtp(String phone) {
        getSendingDialog().show();
        // idToken is empty unless ID_TOKEN came in the intent.
        new AccountAPI().createOtpCode(this, phone, otpMethod, idToken).enqueue(new StatefulApiCallback(this, phone, 3));
    }

    /** A new code for the same request, once the wait is over. */
    public final void resendCode(String phone) {
        // Without an earlier answer there is no resend URL, so a full request is made instead.
        if (otpData == null) {
            requestOtp(phone);
            return;
        }
        canResend = false;
        getSendingDialog().show();
        // The same create call, plus the resend URL from the earlier answer; the same callback
        // kind handles it.
        new AccountAPI().createOtpCode(this, phone, otpMethod, idToken, otpData.getResend_url()).enqueue(new StatefulApiCallback(this, phone, 3));
    }

    public final void startResendTimer(long millis) {
        canResend = false;
        if (countdown != null) {
            countdown.cancel();
        }
        int grey = ContextCompat.getColor(this, R.color.colorGrey);
        int accent = ContextCompat.getColor(this, R.color.colorAccent);
        // millis sets the wait; for example, CALLBACK_DURATION (60000) gives 60 seconds.
        countdown = new VerificationCountdown(millis, this, grey, accent, accent);
        countdown.start();
    }

    /** The code typed is checked by the server. */
    public final void verifyCode(String code) {
        // A code completed before the create answer arrives is dropped with no dialog and no
        // message.
        if (otpData == null) {
            return;
        }
        this.code = code;
        getLoadingDialog().show();
        Call call = new AccountAPI().validateOtpCode(this, otpData.getValidate_url(), code);
        // Uses the loading dialog rather than the sending dialog, so requesting and checking a
        // code wait under different dialogs.
        call.enqueue(new ApiResponseCallback(this, 6));
    }

    public final void onOtpVerified() {
        // Plain sign-in: the typed code goes to BaseAuthActivity.submitCode.
        if (googleUserData == null) {
            submitCode(code);
            return;
        }
        // The Google data is parsed only after the code has passed. The device is then registered
        // with that code and BaseAuthActivity's phone.
        UserDeviceGoogleAnonymous googleUser = new Gson().fromJson(googleUserData, UserDeviceGoogleAnonymous.class);
        new AccountAPI().registerDevice(getBaseContext(), code, phone).enqueue(new GoogleAnonymousCallback(this, googleUser, this, 1));
    }

    public final void onOtpInvalid() {
        showWrongCodeError();
        // After the wrong-code error, SmsVerifyRunnable kind 0 is scheduled 1000 ms later.
        Utils.runDelayed(new SmsVerifyRunnable(this, 0), 1000L);
    }

    public final void showOtpError(String status) {
        // Only "invalid_code" counts as a wrong code; any other status, null included, shows the
        // phone error.
        if ("invalid_code".equals(status)) {
            onOtpInvalid();
        } else {
            showPhoneError();
        }
    }

    /**
     * Hides the sending dialog first, then routes the status through showOtpError.
     */
    public static void showOtpStatus(SmsVerifyActivity activity, String status) {
        activity.getSendingDialog().hide();
        activity.showOtpError(status);
    }

    /** A Firebase phone sign-in gave its ID token: it registers the device. */
    public final void onTokenReady() {
        // Passes idToken to submitCode where the other paths pass the typed code.
        submitCode(idToken);
    }

    public final void onTokenFailed() {
        showPhoneError();
    }

    public final void onSignInFailed() {
        showWrongCodeError();
    }

    @Override
    protected void onDestroy() {
        // Stops a running countdown so it does not keep ticking after the screen is gone.
        if (countdown != null) {
            countdown.cancel();
        }
        super.onDestroy();
    }
}
