// Stands in for Transformations.map's shrunk observer: each source value, mapped, becomes the result's value.
package androidx.lifecycle;

import androidx.arch.core.util.Function;

public final class v0_2 implements Observer<Object> {
    private final MediatorLiveData<Object> result;
    private final Function<Object, Object> transform;

    public v0_2(MediatorLiveData result, Function transform, int kind) {
        this.result = result;
        this.transform = transform;
    }

    @Override
    public void onChanged(Object value) {
        result.setValue(transform.apply(value));
    }
}
