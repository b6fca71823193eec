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
        Object _v = this.cachedValue;
        if (_v != Marker.UNINITIALIZED) {
            return _v;
        }
        synchronized (lock) {
            _v = cachedValue;
            if (_v == Marker.UNINITIALIZED) {
                Utils.checkNotNull(initializer);
                _v = initializer.produce();
                cachedValue = _v;
                // The initializer is dropped after caching so what it captured can be released. It
                // is never read again because the marker is gone.
                initializer = null;
            }
            return _v;
        }
    }

    @Override
    public final String toString() {
        // This does not trigger initialization.
        return cachedValue != Marker.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

}
