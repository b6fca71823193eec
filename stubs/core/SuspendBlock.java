// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (a coroutine body taking its receiver and completion) under the name the first commit uses.
package core;

import kotlin.coroutines.Continuation;

public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected SuspendBlock(Continuation completion) {
        super(2, completion);
    }
}
