// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (a coroutine body taking its receiver and completion) under the name the first commit uses.
package lambdas;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected SuspendLambda(Continuation completion) {
        super(2, completion);
    }
}
