/*
 * Holds two values, either of which may be null. Equality, hashing and string form are all built
 * from both slots.
 */
package app.util.result;

import app.util.Utils;

import java.io.Serializable;

public final class Pair implements Serializable {
    public final Object first;
    public final Object second;
    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Pair)) return false;
        Pair other = (Pair)obj;
        // areEqual compares the slots, so two separate pairs with equal contents count as equal.
        if (!Utils.areEqual(first, other.first)) return false;
        if (!Utils.areEqual(second, other.second)) return false;
        return true;
    }

    public final int hashCode() {
        // A null slot counts as 0. For first 1 and second 2 with Integer hashes, the result is 31
        // × 1 + 2 = 33.
        int result = first == null ? 0 : first.hashCode();
        result = 31 * result + (second == null ? 0 : second.hashCode());
        return result;
    }

    public final String toString() {
        return "(" + first + ", " + second + ')';
    }
}
