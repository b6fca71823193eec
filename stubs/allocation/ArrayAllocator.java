// Stands in for the array allocator the app's MultiStateHolder (kind 8) builds.
package allocation;

public final class ArrayAllocator {
    public final Object owner;
    public final int capacity;

    public ArrayAllocator(Object owner, int capacity) {
        this.owner = owner;
        this.capacity = capacity;
    }
}
