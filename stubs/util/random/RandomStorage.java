// Stands in for kotlin's FallbackThreadLocalRandom.implStorage : a Random for each thread.
package util.random;

import java.util.Random;

public final class RandomStorage extends ThreadLocal<Random> {
    public RandomStorage(int kind) {
    }

    @Override
    protected Random initialValue() {
        return new Random();
    }
}
