// Stands in for ViewCompat's private view map, which the chat screen reads and leaves unused.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewCompatHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
