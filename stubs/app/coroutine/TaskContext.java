// Stands in for kotlin.coroutines.CoroutineContext under the name and members the first commit uses (held by WrappedContext).
package app.coroutine;

public interface TaskContext extends kotlin.coroutines.CoroutineContext {
    Element getElement(Key key);

    TaskContext plus(TaskContext other);
}
