// Stands in for an entry ordered by score, highest first (SortComparator kind 7).
package scoring;

public class ScoredEntry {
    public int score;
}
