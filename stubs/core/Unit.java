// Stands in for kotlin.Unit under the name the first commit uses.
package core;

public final class Unit {
    public static final Unit instance = new Unit();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
