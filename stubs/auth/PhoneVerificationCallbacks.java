// Stands in for Firebase Auth's PhoneAuthProvider.OnVerificationStateChangedCallbacks.
package auth;

import failures.VerificationException;

public abstract class PhoneVerificationCallbacks {
    public abstract void onCodeSent(String verificationId, ResendToken token);

    public abstract void onVerificationCompleted(PhoneCredential credential);

    public abstract void onVerificationFailed(VerificationException exception);
}
