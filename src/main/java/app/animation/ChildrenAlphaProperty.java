/*
 * An animatable property that stores an alpha value in a ViewGroup's tag and copies it onto the
 * alpha of each current child.
 */
package app.animation;

import android.util.Property;
import android.view.ViewGroup;

import im.crisp.client.R;

public final class ChildrenAlphaProperty extends Property {
    public static final ChildrenAlphaProperty INSTANCE = new ChildrenAlphaProperty();

    public ChildrenAlphaProperty() {
        super(Float.class, "childrenAlpha");
    }

    @Override
    public final Object get(Object object) {
        // A group whose tag was never set reports 1.0, fully opaque.
        Float alpha = (Float) ((ViewGroup) object).getTag(R.id.mtrl_internal_children_alpha_tag);
        return alpha == null ? Float.valueOf(1.0f) : alpha;
    }

    @Override
    public final void set(Object object, Object value) {
        ViewGroup viewGroup = (ViewGroup) object;
        float alpha = ((Float) value).floatValue();
        // Only children present now are updated; children added later keep their own alpha until
        // the next set.
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(alpha));
        int childCount = viewGroup.getChildCount();
        for (int index = 0; index < childCount; index++) {
            viewGroup.getChildAt(index).setAlpha(alpha);
        }
    }
}
