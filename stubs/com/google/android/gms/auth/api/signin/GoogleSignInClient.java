// Stands in for Google Sign-In's GoogleSignInClient: it always finds the sign-in service in place.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public class GoogleSignInClient {
    public final Context applicationContext;
    public final GoogleSignInOptions apiOptions;

    public GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.applicationContext = context.getApplicationContext();
        this.apiOptions = options;
    }

    /** 4: Play services' own sign-in screen is there to start. */
    public int getImplementationType() {
        return 4;
    }
}
