// Stands in for the shrunk lazy {} initializer type Lazy takes: a Producer.
package androidx.lifecycle;

public interface q0_2 extends app.function.Producer {
}
