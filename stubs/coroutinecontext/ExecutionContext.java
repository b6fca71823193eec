// Stands in for kotlin.coroutines.CoroutineContext under the name the first commit uses (held by app.coroutine.WrappedContext).
package coroutinecontext;

public interface ExecutionContext extends kotlin.coroutines.CoroutineContext {
    ExecutionContext plus(ExecutionContext other);
}
