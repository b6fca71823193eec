// Stands in for Apache Commons Lang's StringUtils (clean) under the package NumberRangeFilter names.
package text;

public class StringUtils extends org.apache.commons.lang.StringUtils {
}
