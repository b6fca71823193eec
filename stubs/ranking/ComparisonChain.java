// Stands in for Guava's ComparisonChain, started from a first comparison's result: the first non-zero comparison decides.
package ranking;

import java.util.Comparator;

public final class ComparisonChain {
    private final int result;

    private ComparisonChain(int result) {
        this.result = result;
    }

    public static ComparisonChain start(int result) {
        return new ComparisonChain(result);
    }

    public ComparisonChain compare(int first, int second) {
        return result != 0 ? this : new ComparisonChain(Integer.compare(first, second));
    }

    public ComparisonChain compare(Object first, Object second, Comparator comparator) {
        return result != 0 ? this : new ComparisonChain(comparator.compare(first, second));
    }

    public int result() {
        return result;
    }
}
