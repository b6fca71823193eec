// Stands in for kotlin.random.AbstractPlatformRandom: a BaseRandom drawing from a java.util.Random.
package util.random;

import java.util.Random;

public abstract class RandomSource extends BaseRandom {
    public abstract Random getImplementation();

    @Override
    public int nextBits(int bitCount) {
        // the upper bitCount bits, none when bitCount is 0
        return (getImplementation().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextInt32() {
        return getImplementation().nextInt();
    }
}
