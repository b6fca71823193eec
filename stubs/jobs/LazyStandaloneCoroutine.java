// Stands in for kotlinx-coroutines' LazyStandaloneCoroutine: a launched job that starts when asked.
package jobs;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class LazyStandaloneCoroutine extends AbstractCoroutine {
    public LazyStandaloneCoroutine(CoroutineContext context, Function2 block) {
        super(context, block);
    }
}
