// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons under the name the first commit uses.
package suspension;

public enum SuspendState {
    COROUTINE_SUSPENDED
}
