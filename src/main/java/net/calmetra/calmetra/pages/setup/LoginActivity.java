/*
 * Offers sign-in by Google or by phone through three buttons, whose LoginClickListener kinds 0, 1
 * and 2 decide the action. A Google account picked in the request-1005 result is turned into a
 * Firebase credential from its ID token and signed in. LoginTaskListener kind 0 receives the
 * completion and kind 4 the failure. The remaining public methods are thin entry points that
 * forward to BaseAuthActivity's loading dialog, device registration and phone error.
 */
package net.calmetra.calmetra.pages.setup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import login.BaseAuthActivity;
import setup.callbacks.LoginClickListener;
import setup.callbacks.LoginTaskListener;

import net.calmetra.calmetra.R;

/** The sign-in choices: Google, or a phone number and a code. */
public class LoginActivity extends BaseAuthActivity {
    public FirebaseAuth firebaseAuth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        firebaseAuth = FirebaseAuth.getInstance();
        findViewById(R.id.googleLogin).setOnClickListener(new LoginClickListener(this, 0));
        findViewById(R.id.phoneLogin).setOnClickListener(new LoginClickListener(this, 1));
        findViewById(R.id.help).setOnClickListener(new LoginClickListener(this, 2));
    }

    /** The Google account chosen (request 1005) signs in to Firebase; LoginTaskListener takes it on. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are handled only by the superclass call above.
        if (requestCode != 1005) {
            return;
        }
        Task<GoogleSignInAccount> signIn = GoogleSignIn.getSignedInAccountFromIntent(data);
        // A failed pick is only logged. The loading dialog is never shown, so the screen stays as
        // it was.
        if (!signIn.isSuccessful()) {
            Log.w("LoginActivity", "Google sign in failed", signIn.getException());
            return;
        }
        getLoadingDialog().show();
        // The null second argument means no access token is given; only the Google ID token builds
        // the credential.
        firebaseAuth.signInWithCredential(GoogleAuthProvider.getCredential(signIn.getResult().getIdToken(), null))
                .addOnCompleteListener(this, new LoginTaskListener(this, 0))
                .addOnFailureListener(new LoginTaskListener(this, 4));
    }

    /**
     * Another name for getLoadingDialog; both return the same dialog.
     */
    public final app.dialog.LoadingDialog getProgressDialog() {
        return getLoadingDialog();
    }

    /** The Firebase user served only to get the token the server was sent. */
    public final void onGoogleLoginFinished() {
        firebaseAuth.signOut();
    }

    public final void loginWithToken(Context context, String token, String phone) {
        // Passes the token and phone unchanged to BaseAuthActivity.registerDevice, with the
        // caller's context.
        registerDevice(context, token, phone);
    }

    public final void onEmptyToken() {
        // Nothing is registered; the user sees only the phone error.
        showPhoneError();
    }
}
