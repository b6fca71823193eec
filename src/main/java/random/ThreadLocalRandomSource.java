package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import common.AppChecks;

import util.random.RandomSource;

public final class ThreadLocalRandomSource extends RandomSource {
    @Override
    public final int nextIntInRange(int i, int i2) {
        // Range includes i and excludes i2; ThreadLocalRandom throws IllegalArgumentException
        // unless i < i2.
        return ThreadLocalRandom.current().nextInt(i, i2);
    }

    @Override
    public final Random getImplementation() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        AppChecks.checkNotNullExpressionValue(current, "current()");
        return current;
    }
}
