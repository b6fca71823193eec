package accessibility;

import android.graphics.Rect;

import bounds.NodeBoundsAdapter;

import java.util.Comparator;

import nodeinfo.NodeInfoWrapper;

public final class ScreenPositionComparator implements Comparator {
    /**
     * The same two Rects are reused on every call, so one instance must not serve concurrent
     * sorts.
     */
    public final Rect firstBounds = new Rect();
    public final boolean reversed;
    public final Rect secondBounds = new Rect();
    public final NodeBoundsAdapter owner;

    @Override
    public final int compare(Object obj, Object obj2) {
        // Throws NullPointerException when owner is null.
        owner.getClass();
        NodeInfoWrapper first = (NodeInfoWrapper) obj;
        Rect rect = firstBounds;
        first.getBounds(rect);
        NodeInfoWrapper second = (NodeInfoWrapper) obj2;
        Rect rect2 = secondBounds;
        second.getBounds(rect2);
        int i = rect.top;
        int i2 = rect2.top;
        if (i < i2) {
            return -1;
        }
        if (i > i2) {
            return 1;
        }
        int i3 = rect.left;
        int i4 = rect2.left;
        // Tops decide first, then left, bottom, right; reversed flips only the left and right
        // comparisons.
        boolean z = reversed;
        if (i3 < i4) {
            return z ? 1 : -1;
        }
        if (i3 > i4) {
            return !z ? 1 : -1;
        }
        int i5 = rect.bottom;
        int i6 = rect2.bottom;
        if (i5 < i6) {
            return -1;
        }
        if (i5 > i6) {
            return 1;
        }
        int i7 = rect.right;
        int i8 = rect2.right;
        if (i7 < i8) {
            return z ? 1 : -1;
        }
        if (i7 > i8) {
            return !z ? 1 : -1;
        }
        return 0;
    }

    public ScreenPositionComparator(boolean reversed, NodeBoundsAdapter owner) {
        this.reversed = reversed;
        this.owner = owner;
    }
}
