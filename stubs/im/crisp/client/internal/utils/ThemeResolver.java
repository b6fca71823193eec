// Stands in for Crisp's theme resolver: the chat screen takes the app's own theme.
package im.crisp.client.internal.utils;

import im.crisp.client.R;

public final class ThemeResolver {
    public static int getTheme() {
        return R.style.AppTheme_NoActionBar;
    }

    /** Crisp's default chat colour, as the theme's 600 shade. */
    public static final class Theme {
        private static final Theme color = new Theme();

        public static Theme getThemeColor() {
            return color;
        }

        public int getShade600() {
            return 0xFF1972F5;
        }
    }
}
