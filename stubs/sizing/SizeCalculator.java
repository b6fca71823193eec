// Stands in for the capacity helper the app's MultiStateHolder (kind 8) calls.
package sizing;

public final class SizeCalculator {
    // room for count items at a load of multiplier/divisor, plus extra
    public static int computeSize(int count, int multiplier, int divisor, int extra) {
        return count * multiplier / divisor + extra;
    }
}
