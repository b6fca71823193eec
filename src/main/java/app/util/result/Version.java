/*
 * Represents the fixed version 1.9.0 packed into a single int, which is used for ordering,
 * equality and hashing.
 */
package app.util.result;

import app.ranges.IntSpan;
import app.util.Utils;

public final class Version implements Comparable {
    public final int encoded;

    public Version() {
        boolean major = 1 <= new IntSpan(0, 255).end;
        boolean minor = 9 <= new IntSpan(0, 255).end;
        boolean patch = new IntSpan(0, 255).end >= 0;
        // Each component is checked against the end of an IntSpan(0, 255). The packed value is 1 ×
        // 65536 + 9 × 256 + 0 = 67840.
        if (major && minor && patch) {
            // 1.9.0 packed as (major << 16) | (minor << 8) | patch
            encoded = 67840;
        } else {
            throw new IllegalArgumentException("Version components are out of range: 1.9.0");
        }
    }


    public final int compareTo(Object o) {
        Version other = (Version) o;
        Utils.checkNotNullParameter(other, "other");
        // The constructor either stores 67840 or throws, so every instance has the same encoding
        // and this difference is 0.
        return this.encoded - other.encoded;
    }

    @Override
    public final String toString() {
        return "1.9.0";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Version version = obj instanceof Version ? (Version) obj : null;
        if (version == null) return false;
        return this.encoded == version.encoded;
    }

    public final int hashCode() {
        return this.encoded;
    }

    /**
     * A shared instance is built when the class loads; the public constructor still allows others.
     */
    public static final Version current = new Version();

}
