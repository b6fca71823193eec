// Stands in for AndroidX's AccessibilityNodeProviderCompat under the member names the chip's accessibility helper overrides.
package provider;

import android.os.Bundle;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import nodeinfo.NodeInfoWrapper;

import org.xmlpull.v1.XmlPullParserException;

public abstract class VirtualNodeProvider extends AccessibilityNodeProviderCompat {
    /**
     * kind is ignored, and nothing here throws the declared XmlPullParserException.
     */
    public VirtualNodeProvider(int kind) throws XmlPullParserException {
    }

    public abstract NodeInfoWrapper createNodeInfo(int virtualViewId);

    public abstract NodeInfoWrapper findFocusedNode(int focus);

    public abstract boolean performActionOnVirtual(int virtualViewId, int action, Bundle arguments);

    @Override
    public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
        return AccessibilityNodeInfoCompat.wrap(createNodeInfo(virtualViewId).info);
    }

    @Override
    public AccessibilityNodeInfoCompat findFocus(int focus) {
        NodeInfoWrapper node = findFocusedNode(focus);
        return node == null ? null : AccessibilityNodeInfoCompat.wrap(node.info);
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return performActionOnVirtual(virtualViewId, action, arguments);
    }
}
