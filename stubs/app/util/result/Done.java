// Stands in for kotlin.Unit under the name the first commit uses.
package app.util.result;

public final class Done {
    public static final Done INSTANCE = new Done();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
