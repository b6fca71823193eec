// Stands in for a library's string formatter, named as AppHelper's constructor parameter.
package text;

public class StringFormatter {
}
