// Stands in for kotlin.ranges.IntRange under the name the app uses (its last bound named end).
package app.ranges;

public final class IntSpan {
    public final int start;
    public final int end;

    public IntSpan(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
