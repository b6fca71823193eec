// Stands in for AndroidX's AccessibilityNodeInfoCompat: the wrapped node and its bounds in its parent.
package nodeinfo;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfoWrapper {
    public final AccessibilityNodeInfo info;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void getBounds(Rect bounds) {
        info.getBoundsInParent(bounds);
    }
}
