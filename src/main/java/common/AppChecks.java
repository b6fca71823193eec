package common;

import android.content.Context;
import session.UserSession;
import kotlin.jvm.internal.Intrinsics;

public class AppChecks {
    public static UserSession getUserSession(Context context) {
        return new UserSession(context);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
