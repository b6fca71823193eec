// Stands in for a library's string formatter, named as AppHelper's constructor parameter, and an outlined string concatenation.
package text;

public class StringFormatter {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
