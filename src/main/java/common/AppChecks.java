/*
 * Extends NullChecks with a static getter that returns a new UserSession for each call.
 */
package common;

import android.content.Context;
import session.UserSession;
import checks.NullChecks;

public class AppChecks extends NullChecks {
    public static UserSession getUserSession(Context context) {
        return new UserSession(context);
    }
}
