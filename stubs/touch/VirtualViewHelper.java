// Stands in for AndroidX's ExploreByTouchHelper as Material's chip extends it: the focus state and the calls the chip's accessibility helper makes.
package touch;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.chip.Chip;

import nodeinfo.NodeInfoWrapper;

public abstract class VirtualViewHelper {
    public int focusedVirtualViewId = Integer.MIN_VALUE;
    public int keyboardFocusedVirtualViewId = Integer.MIN_VALUE;
    public View hostView;
    public AccessibilityManager accessibilityManager;
    public Chip chip;

    public abstract NodeInfoWrapper obtainNodeInfo(int virtualViewId);

    public abstract boolean clearKeyboardFocus(int virtualViewId);

    public abstract boolean requestKeyboardFocus(int virtualViewId);

    public abstract boolean sendEventForVirtualView(int virtualViewId, int eventType);
}
