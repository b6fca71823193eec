// Stands in for Firebase Auth's AuthResult (its user).
package authdata;

import auth.AuthUser;

public class SignInResultData {
    public final AuthUser user;

    public SignInResultData(AuthUser user) {
        this.user = user;
    }
}
