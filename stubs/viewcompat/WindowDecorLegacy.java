// Stands in for WindowCompat's pre-API 30 path of setDecorFitsSystemWindows.
package viewcompat;

public final class WindowDecorLegacy {
    public static void setDecorFitsSystemWindows(android.view.Window window, boolean fits) {
        WindowDecorApi30.setDecorFitsSystemWindows(window, fits);
    }
}
