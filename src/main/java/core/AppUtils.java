/*
 * NullChecks plus getStore, which builds a new UserSession on every call.
 */
package core;

import android.content.Context;
import session.UserSession;
import checks.NullChecks;

public class AppUtils extends NullChecks {
    public static UserSession getStore(Context context) {
        return new UserSession(context);
    }
}
