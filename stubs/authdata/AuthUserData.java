// Stands in for Firebase Auth's user: its profile and an ID token made from its uid.
package authdata;

import com.google.android.gms.tasks.Task;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.UserInfo;

public class AuthUserData extends FirebaseUser {
    public final UserInfo info;

    public AuthUserData(String uid, String displayName, String email, String providerId, String phoneNumber) {
        this.info = new UserInfo(uid, displayName, email, providerId, phoneNumber);
    }

    @Override
    public Task<GetTokenResult> fetchIdToken() {
        return Task.forResult(new GetTokenResult("firebase-id-token-" + info.uid));
    }
}
