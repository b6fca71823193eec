package util.random;

import checks.Checks;

import java.util.Random;

/**
 * Hands out the Random held in storage; used as the implementation below API 34, when the SDK
 * version is known.
 */
public final class StoredRandom extends RandomSource {
    public final RandomStorage storage = new RandomStorage(2);

    @Override // util.random.RandomSource
    public final Random getImplementation() {
        Object random = this.storage.get();
        // Fails here when storage holds nothing; a value that is not a Random fails the cast on
        // the next line.
        Checks.checkNotNullExpressionValue(random, "implStorage.get()");
        return (Random)random;
    }
}
