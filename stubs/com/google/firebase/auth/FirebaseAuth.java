// Stands in for Firebase Auth: it signs users in on the device alone, with no Firebase project behind it.
package com.google.firebase.auth;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;

import java.util.UUID;

import authdata.AuthUserData;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    private AuthUserData currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    /** A Google credential signs in the Google account that gave its id token; the account's uid is its Google id. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(null);
        if (!"google.com".equals(credential.getProvider()) || account == null || !account.getIdToken().equals(credential.token)) {
            return Task.forException(new IllegalArgumentException("The supplied auth credential is malformed or has expired."));
        }
        currentUser = new AuthUserData(account.getId(), account.getDisplayName(), account.getEmail(), "google.com", null);
        return Task.forResult(new AuthResult(currentUser));
    }

    /** Keeps the user already signed in, as Firebase keeps an anonymous one; else a new anonymous user. */
    public Task<AuthResult> signInAnonymously() {
        if (currentUser == null) {
            currentUser = new AuthUserData(UUID.randomUUID().toString(), null, null, "firebase", null);
        }
        return Task.forResult(new AuthResult(currentUser));
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }
}
