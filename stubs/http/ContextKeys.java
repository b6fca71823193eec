// Stands in for kotlin.coroutines.ContinuationInterceptor.Key under the name the first commit uses.
package http;

public final class ContextKeys {
    public static final kotlin.coroutines.ContinuationInterceptor.Key interceptor = kotlin.coroutines.ContinuationInterceptor.Key;
}
