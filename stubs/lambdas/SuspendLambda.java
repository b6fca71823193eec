// kotlin.coroutines.jvm.internal.SuspendLambda for a coroutine body taking its receiver and completion (arity 2).
package lambdas;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected SuspendLambda(Continuation completion) {
        super(2, completion);
    }
}
