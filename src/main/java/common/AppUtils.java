package common;

import android.content.Context;
import session.UserSession;
import kotlin.jvm.internal.Intrinsics;

public class AppUtils {
    public static UserSession preferences(Context context) {
        return new UserSession(context);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
