/*
 * Keeps a MutableLiveData and, in the constructor, wires it as a source of a MediatorLiveData
 * whose values are the source's values passed through ToStringFunction by a MapObserver.
 */
package app.pages.search;

import lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import lifecycle.MediatorSource;
import lifecycle.ToStringFunction;
import lifecycle.MapObserver;
import lifecycle.ObserverWrapper;

public final class ObservedSourceViewModel extends ViewModel {
    public final MutableLiveData mediator = new MutableLiveData();

    public ObservedSourceViewModel() {
        ToStringFunction transform = ToStringFunction.INSTANCE;
        final MediatorLiveData mapped = new MediatorLiveData();
        final MapObserver onChanged = new MapObserver(mapped, transform, 0);
        ObserverWrapper observer = new ObserverWrapper(onChanged);
        MediatorSource source = new MediatorSource(mediator, observer);
        // putIfAbsent returns any earlier registration for this LiveData; a differing observer is
        // rejected, and a new source is observed at once only while the mediator has active
        // observers.
        final MediatorSource existing = (MediatorSource) mapped.mSources.putIfAbsent(mediator, source);
        if (existing != null && existing.observer != observer)
            throw new IllegalArgumentException("This source was already added with the different observer");
        if (existing == null && (mapped.mActiveCount > 0)) {
            mediator.observeForever(source);
        }
    }
}
