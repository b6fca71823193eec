/*
 * Builds a RippleDrawable whose ripple is confined to a white oval inset from the bounds and
 * colored by the theme's colorControlHighlight. createRipple only forwards to buildRipple.
 */
package material.drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.google.android.material.resources.MaterialAttributes;

import im.crisp.client.R;

public abstract class MaterialRipples {

    private static Drawable buildRipple(Context context, int padding) {
        final GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setShape(GradientDrawable.OVAL);
        // The inset is in pixels on all four sides; with padding 8 on 48 by 48 bounds, the oval
        // mask is 32 by 32.
        final InsetDrawable shape = new InsetDrawable(background, padding, padding, padding, padding);
        ColorStateList transparent = ColorStateList.valueOf(Color.TRANSPARENT);
        TypedValue attributeValue = MaterialAttributes.resolve(context, R.attr.colorControlHighlight);
        // A resolved resource id is loaded as a color state list, a plain value is used as one
        // color, and an unresolved attribute leaves highlight null, so the ripple falls back to
        // transparent.
        final ColorStateList highlight = attributeValue != null ?
                (attributeValue.resourceId != 0 ? ContextCompat.getColorStateList(context, attributeValue.resourceId) : ColorStateList.valueOf(attributeValue.data))
                : null;
        return new RippleDrawable(highlight != null ? highlight : transparent, null, shape);
    }

    public static Drawable createRipple(Context context, int padding) {
        return buildRipple(context, padding);
    }
}
