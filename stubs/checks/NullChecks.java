// Stands in for kotlin.jvm.internal.Intrinsics (null checks) under the name the first commit uses.
package checks;

import kotlin.jvm.internal.Intrinsics;

public class NullChecks {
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
