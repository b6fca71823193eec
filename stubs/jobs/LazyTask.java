// Stands in for kotlinx-coroutines' LazyStandaloneCoroutine under the name the first commit uses.
package jobs;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class LazyTask extends BaseTask {
    public LazyTask(CoroutineContext context, Function2 block) {
        super(context, block);
    }
}
