// Stands in for kotlin.jvm.internal.Intrinsics under its shrunk name.
package ga;

import kotlin.jvm.internal.Intrinsics;

public class a_2 {
    public static void k(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void h0(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
