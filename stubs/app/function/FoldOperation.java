// Stands in for kotlin.jvm.functions.Function2 under the name the first commit uses.
package app.function;

public interface FoldOperation extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
