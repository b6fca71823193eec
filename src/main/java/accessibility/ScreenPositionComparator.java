/*
 * Orders node wrappers by their on-screen bounds, comparing top edges first, then left, then
 * bottom, then right. The reversed flag flips only the horizontal comparisons, giving
 * right-to-left order within a row. Each call overwrites the two Rect fields, so one instance must
 * not serve two sorts running at the same time.
 */
package accessibility;

import android.graphics.Rect;

import bounds.NodeBoundsAdapter;

import java.util.Comparator;

import nodeinfo.NodeInfoWrapper;

public final class ScreenPositionComparator implements Comparator {
    public final Rect firstBounds = new Rect();
    public final boolean reversed;
    public final Rect secondBounds = new Rect();
    public final NodeBoundsAdapter owner;

    @Override
    public final int compare(Object firstObject, Object secondObject) {
        // Calling getClass on a null owner throws NullPointerException, so a comparator built
        // without an owner fails on first use.
        owner.getClass();
        NodeInfoWrapper first = (NodeInfoWrapper) firstObject;
        first.getBounds(firstBounds);
        NodeInfoWrapper second = (NodeInfoWrapper) secondObject;
        second.getBounds(secondBounds);
        int top = firstBounds.top;
        int otherTop = secondBounds.top;
        if (top < otherTop) {
            return -1;
        }
        if (top > otherTop) {
            return 1;
        }
        int left = firstBounds.left;
        int otherLeft = secondBounds.left;
        if (left < otherLeft) {
            // With reversed true, a node at left 10 sorts after one at left 50 when both have the
            // same top.
            return reversed ? 1 : -1;
        }
        if (left > otherLeft) {
            return !reversed ? 1 : -1;
        }
        // Bottom is compared before right: with equal top and left edges, the shorter node comes
        // first.
        int bottom = firstBounds.bottom;
        int otherBottom = secondBounds.bottom;
        if (bottom < otherBottom) {
            return -1;
        }
        if (bottom > otherBottom) {
            return 1;
        }
        int right = firstBounds.right;
        int otherRight = secondBounds.right;
        if (right < otherRight) {
            return reversed ? 1 : -1;
        }
        if (right > otherRight) {
            return !reversed ? 1 : -1;
        }
        // Zero is returned only when all four edges match.
        return 0;
    }

    public ScreenPositionComparator(boolean reversed, NodeBoundsAdapter owner) {
        this.reversed = reversed;
        this.owner = owner;
    }
}
