// Stands in for Play services' Objects.equal: null-safe equality.
package objects;

import java.util.Objects;

public final class Comparisons {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
