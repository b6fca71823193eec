// Stands in for an item ordered by rank, then key (SortComparator kind 2).
package ranked;

public class RankedItem {
    public int rank;
    public String key;
}
