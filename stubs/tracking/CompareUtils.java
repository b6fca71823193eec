// Stands in for the shrinker's outlined int comparison.
package tracking;

public final class CompareUtils {
    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }
}
