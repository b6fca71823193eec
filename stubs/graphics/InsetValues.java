// Stands in for androidx.core.graphics.Insets under the name the chat screen uses.
package graphics;

import androidx.core.graphics.Insets;

public final class InsetValues {
    public final int left, top, right, bottom;

    public InsetValues(Insets insets) {
        left = insets.left;
        top = insets.top;
        right = insets.right;
        bottom = insets.bottom;
    }
}
