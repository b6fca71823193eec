// Stands in for kotlin.coroutines.Continuation under its shrunk name.
package ha;

public interface e_2 extends kotlin.coroutines.Continuation<Object> {
}
