// Stands in for Google Sign-In's GoogleSignInAccount; the EXTRA_ names are the sign-in screen's result extras.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    public static final String EXTRA_ID = "id", EXTRA_ID_TOKEN = "id_token", EXTRA_EMAIL = "email", EXTRA_DISPLAY_NAME = "display_name";

    /**
     * Only four fields are kept here; the real account also carries names, a photo URL and granted
     * scopes.
     */
    private final String id, idToken, email, displayName;

    GoogleSignInAccount(String id, String idToken, String email, String displayName) {
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }
}
