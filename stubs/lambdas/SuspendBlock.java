// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (a coroutine body taking its receiver and completion) under the name the first commit uses.
package lambdas;

import kotlin.coroutines.Continuation;

public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements app.coroutine.Resumable {
    protected SuspendBlock(Continuation completion) {
        super(2, completion);
    }

    public abstract app.coroutine.Resumable create(Object value, app.coroutine.Resumable completion);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(value, completion instanceof app.coroutine.Resumable ? (app.coroutine.Resumable) completion : new app.coroutine.Completion(completion));
    }
}
