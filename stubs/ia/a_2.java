// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons under its shrunk name.
package ia;

public enum a_2 {
    COROUTINE_SUSPENDED
}
