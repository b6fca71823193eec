package util.random;

import checks.Checks;
import platform.PlatformVersion;

import random.ThreadLocalRandomSource;

public abstract class BaseRandom {

    public static final SerializableRandom DEFAULT = new SerializableRandom(0);

    public static final RandomSource implementation;

    static {
        // A null SDK version takes the same branch as API 34 and above.
        final Integer sdkVersion = PlatformVersion.sdkVersion;
        implementation = (sdkVersion == null || sdkVersion.intValue() >= 34) ? new ThreadLocalRandomSource() : new StoredRandom();
    }

    public abstract int nextBits(final int p0);

    public abstract int nextInt32();

    public int nextIntInRange(final int from, final int until) {
        // The range is half-open [from, until), so from == until is rejected as empty.
        if (!(until > from)) {
            final Integer from2 = from;
            final Integer until2 = until;
            Checks.checkNotNullParameter(from2, "from");
            Checks.checkNotNullParameter(until2, "until");
            throw new IllegalArgumentException(("Random range is empty: [" + from2 + ", " + until2 + ").").toString());
        }
        // Wraps negative when the true width exceeds Integer.MAX_VALUE, e.g. from = -2^31, until =
        // 1.
        final int n = until - from;
        // MIN_VALUE means a width of exactly 2^31, which the power-of-two branch below covers with
        // 31 bits.
        if (n <= 0 && n != Integer.MIN_VALUE) {
            // The range width overflowed: draw until a value falls inside it
            int n2;
            do {
                n2 = this.nextInt32();
            } while (n2 < from || n2 >= until);
            return n2;
        }
        int n2;
        // Power-of-two width: take exactly log2(n) bits, e.g. n = 8 gives numberOfLeadingZeros 28,
        // so 3 bits in 0..7.
        if ((-n & n) == n) {
            n2 = this.nextBits(31 - Integer.numberOfLeadingZeros(n));
        }
        else {
            int n3;
            int n4;
            do {
                // Drops the sign bit so n3 is a non-negative 31-bit value.
                n3 = (this.nextInt32() >>> 1);
                n4 = n3 % n;
            } while (n3 - n4 + (n - 1) < 0);
            n2 = n4;
        }
        return from + n2;
    }
}
