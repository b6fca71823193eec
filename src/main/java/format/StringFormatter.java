/*
 * A new builder holding first then second, ready for further appends.
 */
package format;

/** An outlined StringBuilder start. */
public final class StringFormatter {
    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
