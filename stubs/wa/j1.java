// Stands in for kotlinx-coroutines' LazyStandaloneCoroutine under its shrunk name.
package wa;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class j1 extends a_2 {
    public j1(CoroutineContext context, Function2 block) {
        super(context, block);
    }
}
