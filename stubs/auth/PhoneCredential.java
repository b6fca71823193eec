// Stands in for Firebase Auth's PhoneAuthCredential (its SMS code).
package auth;

public class PhoneCredential {
    public final String smsCode;

    public PhoneCredential(String smsCode) {
        this.smsCode = smsCode;
    }
}
