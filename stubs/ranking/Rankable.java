// Stands in for a track selector's track info, compared with another.
package ranking;

public interface Rankable {
    int compareWith(Rankable other);
}
