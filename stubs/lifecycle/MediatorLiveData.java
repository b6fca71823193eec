// Stands in for MediatorLiveData with its sources and active count open, as the first commit reads them.
package lifecycle;

import androidx.lifecycle.a0_2;

import java.util.LinkedHashMap;
import java.util.Map;

public class MediatorLiveData extends androidx.lifecycle.MediatorLiveData<Object> {
    public final Map<Object, a0_2> mSources = new LinkedHashMap<>();
    public int mActiveCount;

    @Override
    protected void onActive() {
        mActiveCount = 1;
        for (a0_2 source : mSources.values()) source.a.observeForever(source);
    }

    @Override
    protected void onInactive() {
        mActiveCount = 0;
        for (a0_2 source : mSources.values()) source.a.removeObserver(source);
    }
}
