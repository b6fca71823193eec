package common;

import android.content.Context;
import session.UserSession;
import checks.NullChecks;

public class AppUtils extends NullChecks {
    public static UserSession preferences(Context context) {
        return new UserSession(context);
    }
}
