package util;

import android.content.Context;
import session.UserSession;
import checks.NullChecks;

public class Utils extends NullChecks {
    public static UserSession getPreferences(Context context) {
        return new UserSession(context);
    }
}
