// Stands in for kotlin.Unit under its shrunk name.
package app.util.result;

public final class h_2 {
    public static final h_2 a = new h_2();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
