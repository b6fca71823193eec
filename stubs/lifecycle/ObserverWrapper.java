// The Observer wrapper Transformations.map hands to addSource.
package lifecycle;

import androidx.lifecycle.Observer;

public final class ObserverWrapper implements Observer<Object> {
    private final Observer<Object> onChanged;

    public ObserverWrapper(Observer onChanged) {
        this.onChanged = onChanged;
    }

    @Override
    public void onChanged(Object value) {
        onChanged.onChanged(value);
    }
}
