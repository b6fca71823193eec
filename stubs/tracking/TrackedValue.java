// Stands in for a tracked value ordered by its item's order (SortComparator kind 3).
package tracking;

public class TrackedValue {
    public Item item;

    public static class Item {
        public int order;
    }
}
