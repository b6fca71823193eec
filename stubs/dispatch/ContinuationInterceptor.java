// Stands in for kotlin.coroutines.ContinuationInterceptor.Key under the name the first commit uses.
package dispatch;

public final class ContinuationInterceptor {
    public static final kotlin.coroutines.ContinuationInterceptor.Key key = kotlin.coroutines.ContinuationInterceptor.Key;
}
