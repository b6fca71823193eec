// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (a suspend function's state) under the name the first commit uses.
package coroutinesupport;

import kotlin.coroutines.Continuation;

public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    protected ContinuationBase(Continuation completion) {
        super(completion);
    }
}
