// Stands in for the message builder the app's MultiStateHolder calls.
package strings;

public final class StringFormatter {
    public static StringBuilder buildMessage(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }
}
