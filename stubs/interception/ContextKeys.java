// Stands in for kotlin.coroutines.ContinuationInterceptor.Key under the name the first commit uses.
package interception;

public final class ContextKeys {
    public static final kotlin.coroutines.ContinuationInterceptor.Key INTERCEPTOR = kotlin.coroutines.ContinuationInterceptor.Key;
}
