// Stands in for Crisp's theme resolver: the chat screen takes the app's own theme.
package im.crisp.client.internal.utils;

import im.crisp.client.R;

public final class ThemeResolver {
    public static int getTheme() {
        return R.style.AppTheme_NoActionBar;
    }
}
