// Stands in for AndroidX's LruCache under the name the font loader uses.
package collections;

public final class LruCache extends androidx.collection.LruCache {
    public LruCache(int maxSize) {
        super(maxSize);
    }
}
