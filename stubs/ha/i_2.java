// Stands in for kotlin.coroutines.CoroutineContext under its shrunk name: U is get, W is plus (held by app.coroutine.WrappedContext).
package ha;

public interface i_2 extends kotlin.coroutines.CoroutineContext {
    Element U(Key key);

    i_2 W(i_2 other);
}
