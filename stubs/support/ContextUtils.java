// Stands in for kotlinx-coroutines' foldCopies under the name the first commit uses: no element of these contexts is copied, so it is their sum.
package support;

public final class ContextUtils {
    public static app.coroutine.TaskContext newContext(app.coroutine.TaskContext first, app.coroutine.TaskContext second, boolean isNewCoroutine) {
        return first.plus(second);
    }
}
