/*
 * Hands out a new UserSession over the shared preferences file.
 */
package session;

import android.content.Context;

public final class SessionHelper {
    public static UserSession userSession(Context context) {
        return new UserSession(context);
    }
}
