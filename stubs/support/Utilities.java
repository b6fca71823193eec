// Stands in for kotlin.io.CloseableKt (closeFinally, as use {} inlines it) under the name the first commit uses.
package support;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class Utilities {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
