package accessibility;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.ViewCompat;

import com.google.android.material.chip.Chip;

import java.util.WeakHashMap;

import nodeinfo.NodeInfoWrapper;

import org.xmlpull.v1.XmlPullParserException;

import provider.VirtualNodeProvider;

import touch.VirtualViewHelper;

import views.ViewRegistry;

public final class ChipAccessibilityHelper extends VirtualNodeProvider {
    public final VirtualViewHelper host;

    public ChipAccessibilityHelper(VirtualViewHelper host) throws XmlPullParserException {
        super(7);
        this.host = host;
    }

    @Override
    public final NodeInfoWrapper createNodeInfo(int i3) {
        // obtain(info) returns a new node initialised from the host's node, not the host's own
        // instance.
        return new NodeInfoWrapper(AccessibilityNodeInfo.obtain(this.host.obtainNodeInfo(i3).info));
    }

    @Override
    public final NodeInfoWrapper findFocusedNode(int i3) {
        int i4;
        VirtualViewHelper host = this.host;
        // Focus type 2 selects the accessibility-focused view; any other type uses keyboard focus.
        if (i3 == 2) {
            i4 = host.focusedVirtualViewId;
        } else {
            i4 = host.keyboardFocusedVirtualViewId;
        }
        if (i4 == Integer.MIN_VALUE) {
            return null;
        }
        return createNodeInfo(i4);
    }

    @Override
    public final boolean performActionOnVirtual(int virtualViewId, int action, Bundle arguments) {
        boolean z2;
        VirtualViewHelper host = this.host;
        View view = host.hostView;
        // Id -1 is the host view itself; its actions go to the standard view handler below.
        if (virtualViewId != -1) {
            z2 = true;
            // Action 1 falls through to requestKeyboardFocus; 2 clears it, 64 and 128 set and
            // clear accessibility focus, 16 clicks.
            if (action != 1) {
                if (action == 2) {
                    return host.clearKeyboardFocus(virtualViewId);
                }
                if (action != 64) {
                    if (action != 128) {
                        if (action != 16) {
                            return false;
                        }
                        Chip chip = host.chip;
                        // Id 0 clicks the chip itself; id 1 clicks its close icon, returning
                        // false when it has no listener; other ids fail.
                        if (virtualViewId != 0) {
                            if (virtualViewId != 1) {
                                return false;
                            }
                            return chip.performCloseIconClick();
                        }
                        return chip.performClick();
                    } else if (host.focusedVirtualViewId != virtualViewId) {
                        return false;
                    } else {
                        host.focusedVirtualViewId = Integer.MIN_VALUE;
                        view.invalidate();
                        host.sendEventForVirtualView(virtualViewId, 65536);
                        return true;
                    }
                } else {
                    AccessibilityManager accessibilityManager = host.accessibilityManager;
                    // Accessibility focus is granted only while touch exploration is on.
                    if (!accessibilityManager.isEnabled() || !accessibilityManager.isTouchExplorationEnabled()) {
                        return false;
                    }
                    int i = host.focusedVirtualViewId;
                    if (i == virtualViewId) {
                        return false;
                    }
                    // The old holder is cleared and sent 65536 before the new one gets 32768, so
                    // at most one view is focused.
                    if (i != Integer.MIN_VALUE) {
                        host.focusedVirtualViewId = Integer.MIN_VALUE;
                        host.hostView.invalidate();
                        host.sendEventForVirtualView(i, 65536);
                    }
                    host.focusedVirtualViewId = virtualViewId;
                    view.invalidate();
                    host.sendEventForVirtualView(virtualViewId, 32768);
                    return true;
                }
            }
            return host.requestKeyboardFocus(virtualViewId);
        }
        // reading the registry loads its class before the action is performed
        WeakHashMap weakHashMap = ViewRegistry.viewMap;
        return ViewCompat.performAccessibilityAction(view, action, arguments);
    }
}
