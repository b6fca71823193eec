// Stands in for a media entry ordered by its format's size (SortComparator kind 5).
package entries;

public class SizedEntry {
    public Info info;

    public static class Info {
        public int size;
    }
}
