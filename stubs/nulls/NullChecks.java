// Stands in for kotlin.jvm.internal.Intrinsics (null checks) under the name the first commit uses.
package nulls;

import kotlin.jvm.internal.Intrinsics;

public class NullChecks {
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
