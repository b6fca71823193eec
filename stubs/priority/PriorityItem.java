// Stands in for an item ordered by priority, highest first (SortComparator kind 4).
package priority;

public class PriorityItem {
    public int priority;
}
