// Stands in for a keyed record ordered by weight or score, then label and tag (SortComparator kinds 19, 20).
package records;

public class RecordKey {
    public int weight;
    public int score;
    public String label;
    public String tag;
}
