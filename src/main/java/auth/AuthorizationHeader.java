package auth;

import android.content.Context;

import session.UserSession;

/** The Authorization header of a signed-in call: the session's access token as a bearer token. */
public final class AuthorizationHeader {

    private final UserSession session;

    public AuthorizationHeader(Context context, int kind) {
        this.session = new UserSession(context);
    }

    public String value() {
        return "Bearer " + session.getAccessToken();
    }
}
