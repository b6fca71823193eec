// Stands in for Firebase Auth's PhoneAuthProvider.ForceResendingToken.
package auth;

public class ResendToken {
}
