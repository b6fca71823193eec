// Stands in for kotlinx-coroutines' foldCopies under the name the first commit uses: no element of these contexts is copied, so it is their sum.
package contexts;

public final class ContextFolding {
    public static app.coroutine.CoroutineContext combine(app.coroutine.CoroutineContext first, app.coroutine.CoroutineContext second, boolean isNewCoroutine) {
        return first.plus(second);
    }
}
