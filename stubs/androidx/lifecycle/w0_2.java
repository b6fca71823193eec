// Stands in for the shrunk Observer wrapper Transformations.map hands to addSource.
package androidx.lifecycle;

public final class w0_2 implements Observer<Object> {
    private final Observer<Object> onChanged;

    public w0_2(Observer onChanged) {
        this.onChanged = onChanged;
    }

    @Override
    public void onChanged(Object value) {
        onChanged.onChanged(value);
    }
}
