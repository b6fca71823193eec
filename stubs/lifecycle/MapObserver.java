// Transformations.map's observer: each source value, mapped, becomes the result's value.
package lifecycle;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class MapObserver implements Observer<Object> {
    private final MediatorLiveData<Object> result;
    private final Function<Object, Object> transform;

    /**
     * kind is ignored, so every observer maps and sets values alike.
     */
    public MapObserver(MediatorLiveData result, Function transform, int kind) {
        this.result = result;
        this.transform = transform;
    }

    @Override
    public void onChanged(Object value) {
        result.setValue(transform.apply(value));
    }
}
