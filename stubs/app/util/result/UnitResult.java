// Stands in for kotlin.Unit under the name the first commit uses.
package app.util.result;

public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
