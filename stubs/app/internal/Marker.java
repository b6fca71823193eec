// Stands in for kotlin's UNINITIALIZED_VALUE under the name the first commit uses.
package app.internal;

public final class Marker {
    public static final Object UNINITIALIZED = kotlin.UNINITIALIZED_VALUE.INSTANCE;
}
