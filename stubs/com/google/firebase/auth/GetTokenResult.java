// Stands in for Firebase Auth's GetTokenResult (its token).
package com.google.firebase.auth;

public class GetTokenResult {
    public final String token;

    public GetTokenResult(String token) {
        this.token = token;
    }
}
