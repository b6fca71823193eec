// Holds a real kotlin CoroutineContext (a dispatcher, an empty context or their sum) under every context name the first commit uses.
package app.coroutine;

import coroutinecontext.ExecutionContext;
import ha.i_2;
import kotlin.jvm.functions.Function2;

public class WrappedContext implements kotlin.coroutines.CoroutineContext, CoroutineContext, TaskContext, ExecutionContext, i_2 {
    public final kotlin.coroutines.CoroutineContext context;

    public WrappedContext(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }

    public static WrappedContext of(kotlin.coroutines.CoroutineContext context) {
        return context instanceof WrappedContext ? (WrappedContext) context : new WrappedContext(context);
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public WrappedContext plus(kotlin.coroutines.CoroutineContext other) {
        return of(context.plus(other instanceof WrappedContext ? ((WrappedContext) other).context : other));
    }

    @Override
    public WrappedContext minusKey(Key<?> key) {
        return of(context.minusKey(key));
    }

    @Override
    public Element getElement(Key key) {
        return get(key);
    }

    @Override
    public WrappedContext plus(CoroutineContext other) {
        return plus((kotlin.coroutines.CoroutineContext) other);
    }

    @Override
    public WrappedContext plus(TaskContext other) {
        return plus((kotlin.coroutines.CoroutineContext) other);
    }

    @Override
    public WrappedContext plus(ExecutionContext other) {
        return plus((kotlin.coroutines.CoroutineContext) other);
    }

    @Override
    public Element U(Key key) {
        return get(key);
    }

    @Override
    public WrappedContext W(i_2 other) {
        return plus((kotlin.coroutines.CoroutineContext) other);
    }
}
