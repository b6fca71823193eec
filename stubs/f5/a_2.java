// Stands in for ImageViewCompat.setImageTintList under its shrunk name.
package f5;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

public final class a_2 {
    public static void T(ImageView view, ColorStateList tint) {
        ImageViewCompat.setImageTintList(view, tint);
    }
}
