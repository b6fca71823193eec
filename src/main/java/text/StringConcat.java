package text;

/** An outlined string concatenation. */
public final class StringConcat {
    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
