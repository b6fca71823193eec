// Stands in for kotlin.coroutines.ContinuationInterceptor.Key under the name the first commit uses.
package network;

public final class ContextKeys {
    public static final kotlin.coroutines.ContinuationInterceptor.Key interceptorKey = kotlin.coroutines.ContinuationInterceptor.Key;
}
