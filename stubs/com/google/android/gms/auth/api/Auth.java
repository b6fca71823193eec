// Stands in for Play services' Auth: the Credentials API and its options (their log session id).
package com.google.android.gms.auth.api;

import com.google.android.gms.common.api.Api;

import java.util.UUID;

public final class Auth {
    public static final Api<AuthCredentialsOptions> CREDENTIALS_API = new Api<>();

    public static class AuthCredentialsOptions {
        public final String sessionId = UUID.randomUUID().toString();
    }
}
