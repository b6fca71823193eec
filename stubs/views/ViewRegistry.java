// Stands in for ViewCompat's private view map, which the chip's accessibility helper and the chat screen read and leave unused.
package views;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
