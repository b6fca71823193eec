// Stands in for kotlin.ResultKt (throwOnFailure) under the name the first commit uses.
package common;

import kotlin.ResultKt;

public class CommonFunctions {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
