// Stands in for ResourcesCompat's private TypedValue cache, which the app reads by name (and leaves unused).
package res;

import android.util.TypedValue;

public final class ResourceCache {
    public static final ThreadLocal<TypedValue> tempValue = new ThreadLocal<>();
}
