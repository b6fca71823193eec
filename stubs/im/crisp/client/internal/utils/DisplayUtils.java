// Stands in for Crisp's display helpers, read from the system's display metrics and locale.
package im.crisp.client.internal.utils;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

public final class DisplayUtils {
    public static float dpToPx(int dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
