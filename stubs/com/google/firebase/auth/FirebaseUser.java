// Stands in for Firebase Auth's FirebaseUser: its ID token (fetchIdToken) and photo.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {
    public abstract Task<GetTokenResult> fetchIdToken();

    public Uri getPhotoUrl() {
        return null;
    }
}
