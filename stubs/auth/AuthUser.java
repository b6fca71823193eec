// Stands in for Firebase Auth's FirebaseUser under the name the first commit gives it.
package auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

public abstract class AuthUser {
    public abstract Task<IdTokenResult> fetchIdToken();

    public Uri getPhotoUrl() {
        return null;
    }
}
