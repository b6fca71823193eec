// Stands in for ResourcesCompat's private TypedValue cache, which the first commit reads by name.
package res;

import android.util.TypedValue;

public final class ResourceCache {
    public static final ThreadLocal<TypedValue> tempValue = new ThreadLocal<>();
    public static final ThreadLocal<TypedValue> cache = tempValue;
}
