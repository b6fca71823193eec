// Stands in for kotlinx-coroutines' foldCopies (private in its CoroutineContextKt): no element of these contexts is copied, so it is their sum.
package jobs;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextKt {
    public static CoroutineContext foldCopies(CoroutineContext first, CoroutineContext second, boolean isNewCoroutine) {
        return first.plus(second);
    }
}
