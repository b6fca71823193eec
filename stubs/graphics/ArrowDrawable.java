// Stands in for AppCompat's DrawerArrowDrawable; the app sets its vertical mirror through the field flipped.
package graphics;

import android.content.Context;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

public class ArrowDrawable extends DrawerArrowDrawable {
    public boolean flipped;

    public ArrowDrawable(Context context) {
        super(context);
    }

    @Override
    public void invalidateSelf() {
        setVerticalMirror(flipped);
        super.invalidateSelf();
    }
}
