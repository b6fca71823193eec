// Stands in for a track selector's candidate track, compared on a primary and a secondary score.
package ranking;

public class Candidate {
    public int primary;
    public int secondary;

    public static int comparePrimary(Candidate first, Candidate second) {
        return Integer.compare(first.primary, second.primary);
    }

    public static int compareSecondary(Candidate first, Candidate second) {
        return Integer.compare(first.secondary, second.secondary);
    }
}
