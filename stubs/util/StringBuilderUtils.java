// An outlined StringBuilder helper that InstallationEntry.toString calls.
package util;

public final class StringBuilderUtils {
    public static String appendAndBuild(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
