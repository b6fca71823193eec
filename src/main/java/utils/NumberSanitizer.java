package utils;

public final class NumberSanitizer {
    /** The digits of text, in order ("1 500 frs" gives "1500"). */
    public static String digitsOnly(String text) {
        return text.replaceAll("[^0-9]", "");
    }
}
