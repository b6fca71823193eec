// Stands in for MediatorLiveData.Source: a source LiveData and the observer its values go to (b).
package androidx.lifecycle;

public final class a0_2 implements Observer<Object> {
    public final LiveData<Object> a;
    public final Observer<Object> b;

    public a0_2(LiveData source, Observer observer) {
        a = source;
        b = observer;
    }

    @Override
    public void onChanged(Object value) {
        b.onChanged(value);
    }
}
