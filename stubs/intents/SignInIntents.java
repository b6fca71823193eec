// Stands in for Google Sign-In's internal intent builder.
package intents;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public class SignInIntents {
    public static final Logger logger = new Logger();

    /** The sign-in screen's intent, carrying the server client id and the scopes asked for. */
    public static Intent buildIntent(Context context, GoogleSignInOptions options) {
        ArrayList<String> scopes = new ArrayList<>();
        for (Scope scope : options.scopes) {
            scopes.add(scope.uri);
        }
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
                .setPackage(context.getPackageName())
                .putExtra("server_client_id", options.serverClientId)
                .putStringArrayListExtra("scopes", scopes);
    }

    public static class Logger {
        public void debug(String message) {
            Log.d("GoogleSignInCommon", message);
        }
    }
}
