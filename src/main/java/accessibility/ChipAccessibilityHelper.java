/*
 * Supplies accessibility node info and actions for the virtual views of a chip by delegating to a
 * VirtualViewHelper that holds the focus state, the chip and the host view. createNodeInfo copies
 * the helper's node for an id. findFocusedNode picks the accessibility or keyboard focus id and
 * treats Integer.MIN_VALUE as no focus. performActionOnVirtual sends host-id actions to
 * ViewCompat. For virtual ids it updates the helper's focus ids, invalidates the host view and
 * sends matching accessibility events, so the helper's fields and the events reported stay in
 * step.
 */
package accessibility;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.google.android.material.chip.Chip;

import java.util.WeakHashMap;

import nodeinfo.NodeInfoWrapper;

import org.xmlpull.v1.XmlPullParserException;

import provider.VirtualNodeProvider;

import touch.VirtualViewHelper;

import views.ViewRegistry;

public final class ChipAccessibilityHelper extends VirtualNodeProvider {
    /**
     * Shared with the helper: focus ids written here are the same ones the helper reads, so both
     * sides see one focus state.
     */
    public final VirtualViewHelper host;

    public ChipAccessibilityHelper(VirtualViewHelper host) throws XmlPullParserException {
        super(7);
        this.host = host;
    }

    @Override
    public final NodeInfoWrapper createNodeInfo(int virtualViewId) {
        // AccessibilityNodeInfo.obtain(info) returns a new copy of the helper's node, so a caller
        // that changes or recycles the returned node leaves the helper's node as it was.
        return new NodeInfoWrapper(AccessibilityNodeInfo.obtain(this.host.obtainNodeInfo(virtualViewId).info));
    }

    @Override
    public final NodeInfoWrapper findFocusedNode(int focusType) {
        int virtualViewId;
        VirtualViewHelper host = this.host;
        // Any focus type other than FOCUS_ACCESSIBILITY, including FOCUS_INPUT, reads the keyboard
        // focus id.
        if (focusType == AccessibilityNodeInfo.FOCUS_ACCESSIBILITY) {
            virtualViewId = host.focusedVirtualViewId;
        } else {
            virtualViewId = host.keyboardFocusedVirtualViewId;
        }
        // Integer.MIN_VALUE marks that no virtual view holds this kind of focus, so the caller
        // gets null rather than a node.
        if (virtualViewId == Integer.MIN_VALUE) {
            return null;
        }
        return createNodeInfo(virtualViewId);
    }

    @Override
    public final boolean performActionOnVirtual(int virtualViewId, int action, Bundle arguments) {
        VirtualViewHelper host = this.host;
        View view = host.hostView;
        // ExploreByTouchHelper.HOST_ID names the host view itself rather than any virtual child.
        if (virtualViewId != ExploreByTouchHelper.HOST_ID) {
            // ACTION_FOCUS falls through to requestKeyboardFocus; ACTION_CLEAR_FOCUS clears it, the
            // accessibility focus actions set and clear accessibility focus, ACTION_CLICK clicks.
            if (action != AccessibilityNodeInfo.ACTION_FOCUS) {
                if (action == AccessibilityNodeInfo.ACTION_CLEAR_FOCUS) {
                    // The helper decides whether this id actually holds keyboard focus; its result
                    // is returned unchanged.
                    return host.clearKeyboardFocus(virtualViewId);
                }
                if (action != AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS) {
                    if (action != AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS) {
                        if (action != AccessibilityNodeInfo.ACTION_CLICK) {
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
                        // Invalidating redraws the host so any focus highlight drawn for the view
                        // disappears before the event is sent.
                        view.invalidate();
                        host.sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                        return true;
                    }
                } else {
                    AccessibilityManager accessibilityManager = host.accessibilityManager;
                    // Accessibility focus is granted only while the accessibility service and
                    // touch exploration are both on; otherwise the request fails and no state
                    // changes.
                    if (!accessibilityManager.isEnabled() || !accessibilityManager.isTouchExplorationEnabled()) {
                        return false;
                    }
                    int previousFocus = host.focusedVirtualViewId;
                    // Focusing the view that already holds focus returns false and sends no
                    // events.
                    if (previousFocus == virtualViewId) {
                        return false;
                    }
                    // The old holder is cleared and told so before the new one is told it is focused,
                    // so at most one view is focused.
                    if (previousFocus != Integer.MIN_VALUE) {
                        host.focusedVirtualViewId = Integer.MIN_VALUE;
                        host.hostView.invalidate();
                        host.sendEventForVirtualView(previousFocus, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                    }
                    // Setting the id before invalidate means the redraw already sees the new
                    // holder.
                    host.focusedVirtualViewId = virtualViewId;
                    view.invalidate();
                    host.sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                    return true;
                }
            }
            return host.requestKeyboardFocus(virtualViewId);
        }
        // reading the registry loads its class before the action is performed
        WeakHashMap weakHashMap = ViewRegistry.viewMap;
        // The result is whatever the host view's own accessibility handling returns for the
        // action.
        return ViewCompat.performAccessibilityAction(view, action, arguments);
    }
}
