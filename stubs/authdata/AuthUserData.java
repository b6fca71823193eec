// Stands in for Firebase Auth's user: its profile and an ID token made from its uid.
package authdata;

import com.google.android.gms.tasks.Task;

import auth.AuthUser;
import auth.IdTokenResult;

public class AuthUserData extends AuthUser {
    public final UserInfoData info;

    public AuthUserData(String uid, String displayName, String email, String providerId, String phoneNumber) {
        this.info = new UserInfoData(uid, displayName, email, providerId, phoneNumber);
    }

    @Override
    public Task<IdTokenResult> fetchIdToken() {
        return Task.forResult(new IdTokenResult("firebase-id-token-" + info.uid));
    }
}
