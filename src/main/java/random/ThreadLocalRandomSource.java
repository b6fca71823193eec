/*
 * Implements RandomSource with ThreadLocalRandom, so each calling thread draws from its own
 * generator instead of sharing one instance.
 */
package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import common.AppChecks;

import util.random.RandomSource;

public final class ThreadLocalRandomSource extends RandomSource {
    @Override
    public final int nextIntInRange(int from, int until) {
        // Range includes from and excludes until; ThreadLocalRandom throws IllegalArgumentException
        // unless from < until.
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public final Random getImplementation() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        // ThreadLocalRandom.current() does not return null; the check only asserts this before the
        // value is returned as a Random.
        AppChecks.checkNotNullExpressionValue(current, "current()");
        return current;
    }
}
