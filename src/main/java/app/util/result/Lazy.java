package app.util.result;

import androidx.lifecycle.q0_2;

import app.function.Producer;
import app.internal.Marker;
import app.util.Utils;

import java.io.Serializable;

public final class Lazy implements Serializable {
    public Producer initializer;
    public volatile Object cachedValue;
    public final Object lock;

    public Lazy(q0_2 initializer) {
        this.initializer = initializer;
        this.cachedValue = Marker.UNINITIALIZED;
        this.lock = this;
    }

    /**
     * The first read skips the lock once a value is cached. The second check under the lock makes
     * the initializer run at most once across threads.
     */
    public final Object getValue() {
        Object value = this.cachedValue;
        if (value != Marker.UNINITIALIZED) {
            return value;
        }
        synchronized (lock) {
            value = cachedValue;
            if (value == Marker.UNINITIALIZED) {
                Utils.checkNotNull(initializer);
                value = initializer.produce();
                cachedValue = value;
                // The initializer is dropped after caching so what it captured can be released. It
                // is never read again because the marker is gone.
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public final String toString() {
        // This does not trigger initialization.
        return cachedValue != Marker.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

}
