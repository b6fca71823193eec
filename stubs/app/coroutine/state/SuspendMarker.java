// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons under the name the first commit uses.
package app.coroutine.state;

public enum SuspendMarker {
    COROUTINE_SUSPENDED
}
