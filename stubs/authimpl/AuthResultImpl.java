// Stands in for Firebase Auth's AuthResult under its second name.
package authimpl;

import auth.AuthUser;
import authdata.SignInResultData;

public class AuthResultImpl extends SignInResultData {
    public AuthResultImpl(AuthUser user) {
        super(user);
    }
}
