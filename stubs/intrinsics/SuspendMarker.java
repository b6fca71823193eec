// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons under the name the first commit uses.
package intrinsics;

public enum SuspendMarker {
    COROUTINE_SUSPENDED
}
