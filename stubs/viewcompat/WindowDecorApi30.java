// Stands in for WindowCompat's API 30 path of setDecorFitsSystemWindows.
package viewcompat;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class WindowDecorApi30 {
    public static void setDecorFitsSystemWindows(Window window, boolean fits) {
        WindowCompat.setDecorFitsSystemWindows(window, fits);
    }
}
