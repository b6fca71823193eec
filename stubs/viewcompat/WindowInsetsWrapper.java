// Stands in for WindowInsetsCompat under the name the chat screen uses; impl is the real insets.
package viewcompat;

import androidx.core.view.WindowInsetsCompat;

import graphics.InsetValues;

public final class WindowInsetsWrapper {
    public final WindowInsetsCompat impl;

    public WindowInsetsWrapper(WindowInsetsCompat impl) {
        this.impl = impl;
    }

    public InsetValues getInsets(int typeMask) {
        return new InsetValues(impl.getInsets(typeMask));
    }
}
