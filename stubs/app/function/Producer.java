// Stands in for kotlin.jvm.functions.Function0 under the name the first commit uses (invoke named produce).
package app.function;

public interface Producer {
    Object produce();
}
