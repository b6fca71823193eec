// Stands in for ViewCompat.setBackgroundTintList under its shrunk name.
package l0;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class e1_2 {
    public static void t(View view, ColorStateList tint) {
        ViewCompat.setBackgroundTintList(view, tint);
    }
}
