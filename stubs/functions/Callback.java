// Stands in for kotlin.jvm.functions.Function1 under the name the first commit uses.
package functions;

public interface Callback extends kotlin.jvm.functions.Function1<Object, Object> {
}
