// Stands in for MediatorLiveData with its sources and active count open, as the app reads them.
package lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public class MediatorLiveData extends androidx.lifecycle.MediatorLiveData<Object> {
    public final Map<Object, MediatorSource> mSources = new LinkedHashMap<>();
    public int mActiveCount;

    @Override
    protected void onActive() {
        mActiveCount = 1;
        for (MediatorSource source : mSources.values()) source.liveData.observeForever(source);
    }

    @Override
    protected void onInactive() {
        mActiveCount = 0;
        for (MediatorSource source : mSources.values()) source.liveData.removeObserver(source);
    }
}
