/*
 * Adds to NullChecks a static getter that builds a new UserSession on every call.
 */
package checks;

import android.content.Context;
import session.UserSession;

public class Checks extends NullChecks {
    public static UserSession getPreferences(Context context) {
        return new UserSession(context);
    }
}
