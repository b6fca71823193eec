// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (a coroutine body taking its receiver and completion) under its shrunk name.
package ja;

import ha.e_2;
import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements e_2 {
    protected i_2(Continuation completion) {
        super(2, completion);
    }

    public abstract e_2 create(Object value, e_2 completion);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(value, completion instanceof e_2 ? (e_2) completion : new app.coroutine.Completion(completion));
    }
}
