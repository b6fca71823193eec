// Stands in for a track selector's candidate whose natural order is its compareWith.
package ranking;

public abstract class ComparableCandidate implements Comparable {
    public abstract int compareWith(ComparableCandidate other);

    @Override
    public int compareTo(Object other) {
        return compareWith((ComparableCandidate) other);
    }
}
