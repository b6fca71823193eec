// Stands in for kotlin.coroutines.CoroutineContext under the name the first commit uses (held by WrappedContext).
package app.coroutine;

public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
    CoroutineContext plus(CoroutineContext other);
}
