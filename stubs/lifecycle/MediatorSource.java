// MediatorLiveData.Source: a source LiveData and the observer its values go to.
package lifecycle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class MediatorSource implements Observer<Object> {
    public final LiveData<Object> liveData;
    public final Observer<Object> observer;

    public MediatorSource(LiveData source, Observer observer) {
        liveData = source;
        this.observer = observer;
    }

    @Override
    public void onChanged(Object value) {
        observer.onChanged(value);
    }
}
