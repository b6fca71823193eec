// Stands in for the static future helpers of Retrofit's CompletableFuture call adapter.
package futures;

import java.util.concurrent.CompletableFuture;

public final class FutureCompletion {

    public static boolean complete(CompletableFuture future, Object value) {
        return future.complete(value);
    }

    public static boolean completeExceptionally(CompletableFuture future, Throwable t) {
        return future.completeExceptionally(t);
    }

    public static boolean completeWithError(CompletableFuture future, Throwable t) {
        return future.completeExceptionally(t);
    }
}
