// Stands in for kotlin.ResultKt (throwOnFailure) under the name the first commit uses.
package app.support;

import kotlin.ResultKt;

public class ResultChecks {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
