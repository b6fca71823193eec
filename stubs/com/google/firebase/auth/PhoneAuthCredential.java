// Stands in for Firebase Auth's PhoneAuthCredential (its SMS code).
package com.google.firebase.auth;

public class PhoneAuthCredential {
    public final String smsCode;

    public PhoneAuthCredential(String smsCode) {
        this.smsCode = smsCode;
    }
}
