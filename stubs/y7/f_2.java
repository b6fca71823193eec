// Stands in for kotlin.ResultKt (throwOnFailure, here U) under its shrunk name.
package y7;

import kotlin.ResultKt;

public final class f_2 {
    public static void U(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
