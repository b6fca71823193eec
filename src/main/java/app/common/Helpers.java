/*
 * Each call builds a new UserSession for the given context.
 */
package app.common;

import android.content.Context;

import session.UserSession;

public final class Helpers {
    public static UserSession getPreferences(Context context) {
        return new UserSession(context);
    }
}
