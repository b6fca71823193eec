// Stands in for Google Sign-In's GoogleSignInClient: it always finds the sign-in service in place.
package signin;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class SignInClient {
    public final Context applicationContext;
    public final GoogleSignInOptions apiOptions;

    public SignInClient(Context context, GoogleSignInOptions options) {
        this.applicationContext = context.getApplicationContext();
        this.apiOptions = options;
    }

    /** 4: Play services' own sign-in screen is there to start. */
    public int getImplementationType() {
        return 4;
    }
}
