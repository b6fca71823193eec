// Stands in for AndroidX's SimpleArrayMap keyed by request string.
package collections;

import androidx.collection.SimpleArrayMap;

public final class StringKeyMap extends SimpleArrayMap {
}
