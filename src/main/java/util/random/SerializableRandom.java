/*
 * Delegates every draw to the shared BaseRandom.implementation, so all instances use that same
 * source and hold no state of their own.
 */
package util.random;

import java.io.Serializable;

public final class SerializableRandom extends BaseRandom implements Serializable {
    @Override // util.random.BaseRandom
    public final int nextBits(final int bitCount) {
        return BaseRandom.implementation.nextBits(bitCount);
    }

    @Override // util.random.BaseRandom
    public final int nextInt32() {
        return BaseRandom.implementation.nextInt32();
    }

    /**
     * Even the range method is passed straight through, so the range checking and rejection
     * sampling are left to the implementation's own nextIntInRange.
     */
    @Override // util.random.BaseRandom
    public final int nextIntInRange(final int from, int until) {
        return BaseRandom.implementation.nextIntInRange(from, until);
    }

    /**
     * The argument is ignored. BaseRandom.DEFAULT is built with 0.
     */
    public SerializableRandom(final int ignored) {}
}
