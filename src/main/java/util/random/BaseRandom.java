package util.random;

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

    public abstract int nextBits(final int bitCount);

    public abstract int nextInt32();

    public int nextIntInRange(final int from, final int until) {
        // The range is half-open [from, until), so from == until is rejected as empty.
        if (!(until > from)) {
            throw new IllegalArgumentException(("Random range is empty: [" + from + ", " + until + ").").toString());
        }
        // Wraps negative when the true width exceeds Integer.MAX_VALUE, e.g. from = -2^31, until =
        // 1.
        final int width = until - from;
        // MIN_VALUE means a width of exactly 2^31, which the power-of-two branch below covers with
        // 31 bits.
        if (width <= 0 && width != Integer.MIN_VALUE) {
            // The range width overflowed: draw until a value falls inside it
            int value;
            do {
                value = this.nextInt32();
            } while (value < from || value >= until);
            return value;
        }
        int value;
        // Power-of-two width: take exactly log2(width) bits, e.g. width = 8 gives
        // numberOfLeadingZeros 28, so 3 bits in 0..7.
        if ((-width & width) == width) {
            value = this.nextBits(31 - Integer.numberOfLeadingZeros(width));
        }
        else {
            int bits;
            int remainder;
            do {
                // Drops the sign bit so bits is a non-negative 31-bit value.
                bits = (this.nextInt32() >>> 1);
                remainder = bits % width;
            } while (bits - remainder + (width - 1) < 0);
            value = remainder;
        }
        return from + value;
    }
}
