package setup.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks;
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken;

import checks.Checks;

import com.google.firebase.FirebaseException;

import helpers.Utils;

import net.calmetra.calmetra.pages.setup.SmsVerifyActivity;

/**
 * Bridges phone-verification events into SmsVerifyActivity.
 */
public final class SmsVerifyCallbacks extends OnVerificationStateChangedCallbacks {
    public final SmsVerifyActivity activity;

    public SmsVerifyCallbacks(final SmsVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCodeSent(final String verificationId, final ForceResendingToken forceResendingToken) {
        Checks.checkParameterNotNull(verificationId, "s");
        Checks.checkParameterNotNull(forceResendingToken, "forceResendingToken");
        Log.i("PhoneVerifyActivity", "code sent: ".concat(verificationId));
        final SmsVerifyActivity activity = this.activity;
        // Stored for later manual code entry; the sending dialog hides two seconds later through
        // SmsVerifyRunnable kind 2.
        activity.verificationId = verificationId;
        Utils.runDelayed(new SmsVerifyRunnable(activity, 2), 2000L);
    }

    @Override
    public final void onVerificationCompleted(final PhoneAuthCredential phoneAuthCredential) {
        Checks.checkParameterNotNull(phoneAuthCredential, "phoneAuthCredential");
        final String smsCode = phoneAuthCredential.smsCode;
        // Only a credential that carries the SMS code is verified; one without it is ignored.
        if (smsCode != null) {
            this.activity.verifyCode(smsCode);
        }
    }

    @Override
    public final void onVerificationFailed(final FirebaseException exception) {
        Checks.checkParameterNotNull(exception, "e");
        final SmsVerifyActivity activity = this.activity;
        activity.getSendingDialog().hide();
        Toast.makeText(activity, exception.getMessage(), Toast.LENGTH_SHORT).show();
        final String message = exception.getMessage();
        // The null check comes after the toast, so a null message fails only when it reaches
        // Log.e.
        Checks.checkNotNull(message);
        Log.e("PhoneVerifyActivity", message);
    }
}
