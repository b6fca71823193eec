// Stands in for ResourcesCompat's per-thread TypedValue, which the first commit reads by this name.
package res;

import android.util.TypedValue;

public final class ResourceState {
    public static final ThreadLocal<TypedValue> threadValues = new ThreadLocal<>();
}
