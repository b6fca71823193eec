package util;

import android.content.Context;
import session.UserSession;
import checks.NullChecks;

public class Checks extends NullChecks {
    public static UserSession sessionFor(Context context) {
        return new UserSession(context);
    }
}
