// Stands in for kotlinx-coroutines' foldCopies under the name the first commit uses: no element of these contexts is copied, so it is their sum.
package contexts;

public final class PhoneDialer {
    public static kotlin.coroutines.CoroutineContext mergeContexts(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second, boolean isNewCoroutine) {
        return first.plus(second);
    }
}
