// Stands in for kotlinx-coroutines' foldCopies under the name the first commit uses: no element of these contexts is copied, so it is their sum.
package app.dialer;

import app.coroutine.CoroutineContext;

public final class PhoneDialer {
    public static CoroutineContext mergeContexts(CoroutineContext first, CoroutineContext second, boolean isNewCoroutine) {
        return first.plus(second);
    }
}
