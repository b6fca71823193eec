// Stands in for kotlin.jvm.functions.Function2 under its shrunk name.
package oa;

public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
