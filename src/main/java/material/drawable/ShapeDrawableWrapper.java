/*
 * Wraps a MaterialShapeDrawable held in a ShapeConstantState and draws it only while the current
 * state set calls for a ripple. Bounds, alpha, color filter, tint and shape appearance are
 * forwarded to the inner drawable, and onStateChange keeps the stateful flag in step with
 * RippleUtils.shouldDrawRippleCompat. Drawables built from getConstantState share that state until
 * mutate gives one of them its own copy.
 */
package material.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.TintAwareDrawable;

import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

public final class ShapeDrawableWrapper extends Drawable implements Shapeable, TintAwareDrawable {

    /**
     * Replaced by mutate; until then it may be shared with other drawables made from it.
     */
    public ShapeConstantState state;

    public ShapeDrawableWrapper(ShapeConstantState shapeConstantState) {
        state = shapeConstantState;
    }

    public ShapeDrawableWrapper(ShapeAppearanceModel shapeAppearanceModel) {
        this(new ShapeConstantState(new MaterialShapeDrawable(shapeAppearanceModel)));
    }

    @Override
    public final void draw(Canvas canvas) {
        // Nothing is drawn while the last state set did not call for a ripple.
        if (state.stateful)
            state.drawable.draw(canvas);
    }

    @Override
    public final ConstantState getConstantState() {
        return state;
    }

    @Override
    public final int getOpacity() {
        return state.drawable.getOpacity();
    }

    @Override
    public final boolean isStateful() {
        // Always true, so the framework passes every state change to onStateChange.
        return true;
    }

    @Override
    public final Drawable mutate() {
        // Copies the state, inner drawable included, so later changes no longer reach drawables
        // that shared it; each call copies again.
        state = new ShapeConstantState(state);
        return this;
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // The inner drawable takes the same bounds, so it covers this drawable's area.
        state.drawable.setBounds(rect);
    }

    @Override
    public final boolean onStateChange(int[] stateSet) {
        boolean changed = super.onStateChange(stateSet);
        if (state.drawable.setState(stateSet))
            changed = true;
        // The result is true when the base class, the inner drawable or the ripple flag changed; a
        // flag going from false to true returns true even if nothing else changed, so the drawable
        // is redrawn.
        boolean drawRipple = RippleUtils.shouldDrawRippleCompat(stateSet);
        if (state.stateful != drawRipple) {
            state.stateful = drawRipple;
        } else
            return changed;
        return true;
    }

    @Override
    public final void setAlpha(int alpha) {
        state.drawable.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        state.drawable.setColorFilter(colorFilter);
    }

    @Override
    public final void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        state.drawable.setShapeAppearanceModel(shapeAppearanceModel);
    }

    @Override
    public final ShapeAppearanceModel getShapeAppearanceModel() {
        return state.drawable.getShapeAppearanceModel();
    }

    @Override
    public final void setTint(int tintColor) {
        state.drawable.setTint(tintColor);
    }

    @Override
    public final void setTintList(ColorStateList colorStateList) {
        state.drawable.setTintList(colorStateList);
    }

    @Override
    public final void setTintMode(PorterDuff.Mode mode) {
        state.drawable.setTintMode(mode);
    }
}
