// Stands in for a media entry ordered by its timestamp (SortComparator kind 6).
package entries;

public class TimestampEntry {
    public long timestamp;
}
