package app.pages.search;

import lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.v0_2;
import androidx.lifecycle.w0_2;

public final class ObservedSourceViewModel extends ViewModel {
    public final MutableLiveData mediator = new MutableLiveData();

    public ObservedSourceViewModel() {
        p0_2 transform = p0_2.i;
        // These steps register mediator as a source of mapped, the way MediatorLiveData.addSource
        // does.
        final MediatorLiveData mapped = new MediatorLiveData();
        final v0_2 onChanged = new v0_2(mapped, transform, 0);
        w0_2 observer = new w0_2(onChanged);
        a0_2 source = new a0_2(mediator, observer);
        final a0_2 existing = (a0_2) mapped.mSources.putIfAbsent(mediator, source);
        // Adding the same source again with another observer is rejected.
        if (existing != null && existing.b != observer)
            throw new IllegalArgumentException("This source was already added with the different observer");
        // Observing starts at once only if mapped already has active observers. Otherwise it
        // starts when mapped becomes active.
        if (existing == null && (mapped.mActiveCount > 0)) {
            mediator.observeForever(source);
        }
    }
}
