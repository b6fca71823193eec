// Stands in for kotlin.jvm.internal.Ref.IntRef, its element field named value here.
package refs;

public final class IntRef {
    public int value;
}
