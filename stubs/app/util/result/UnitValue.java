// Stands in for kotlin.Unit under the name the first commit uses.
package app.util.result;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
