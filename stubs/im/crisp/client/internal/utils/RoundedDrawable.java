// Stands in for Crisp's round background: a filled circle of one colour and size.
package im.crisp.client.internal.utils;

import android.graphics.drawable.GradientDrawable;

public final class RoundedDrawable extends GradientDrawable {
    public RoundedDrawable(int color, int size) {
        setShape(OVAL);
        setColor(color);
        setSize((int) DisplayUtils.dpToPx(size), (int) DisplayUtils.dpToPx(size));
    }
}
