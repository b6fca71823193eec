// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (a coroutine body taking its receiver and completion) under the name the first commit uses.
package coroutinesupport;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambdaBase extends kotlin.coroutines.jvm.internal.SuspendLambda implements coroutinecontext.Resumable {
    protected SuspendLambdaBase(Continuation completion) {
        super(2, completion);
    }

    public abstract coroutinecontext.Resumable create(Object value, coroutinecontext.Resumable completion);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(value, completion instanceof coroutinecontext.Resumable ? (coroutinecontext.Resumable) completion : new app.coroutine.Completion(completion));
    }
}
