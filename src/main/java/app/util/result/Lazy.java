/*
 * Computes a value on the first getValue call and caches it, using double-checked locking on the
 * instance itself.
 */
package app.util.result;

import kotlin.jvm.functions.Function0;
import kotlin.UNINITIALIZED_VALUE;
import app.util.Utils;

import java.io.Serializable;

public final class Lazy implements Serializable {
    public Function0 initializer;
    public volatile Object cachedValue;
    public final Object lock;

    public Lazy(Function0 initializer) {
        this.initializer = initializer;
        // The sentinel marks "not computed", so a null result is cached like any other value and
        // is not recomputed.
        this.cachedValue = UNINITIALIZED_VALUE.INSTANCE;
        this.lock = this;
    }

    public final Object getValue() {
        Object value = this.cachedValue;
        // The fast path reads the volatile field without taking the lock.
        if (value != UNINITIALIZED_VALUE.INSTANCE) {
            return value;
        }
        synchronized (lock) {
            value = cachedValue;
            // Rechecked under the lock so that two racing threads run the initializer only once.
            if (value == UNINITIALIZED_VALUE.INSTANCE) {
                Utils.checkNotNull(initializer);
                value = initializer.invoke();
                cachedValue = value;
                // The initializer is cleared once the value is stored, so whatever it captured can
                // be released.
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public final String toString() {
        // Uninitialized state is reported without triggering the computation.
        return cachedValue != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

}
