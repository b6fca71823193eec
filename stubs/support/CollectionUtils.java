// Stands in for kotlin.collections.CollectionsKt (plus) under the name the first commit uses.
package support;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    public static List plus(Iterable first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }
}
