// Stands in for AndroidX's FocusStrategy.BoundsAdapter: gives a node's bounds.
package bounds;

import android.graphics.Rect;

public interface NodeBoundsAdapter {
    void obtainBounds(Object node, Rect outBounds);
}
