// Stands in for kotlin.jvm.functions.Function2 under the name the first commit uses.
package functions;

public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
