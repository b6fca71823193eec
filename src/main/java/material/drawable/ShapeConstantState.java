/*
 * Holds the shared state behind ShapeDrawableWrapper: the wrapped MaterialShapeDrawable and the
 * stateful flag that decides whether it is drawn.
 */
package material.drawable;

import android.graphics.drawable.Drawable;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class ShapeConstantState extends Drawable.ConstantState {
    public final MaterialShapeDrawable drawable;
    public boolean stateful;

    public ShapeConstantState(ShapeConstantState shapeConstantState) {
        // The copy gets its own drawable from the source drawable's constant state, so a mutated
        // wrapper stops sharing it.
        drawable = (MaterialShapeDrawable) shapeConstantState.drawable.getConstantState().newDrawable();
        stateful = shapeConstantState.stateful;
    }

    public ShapeConstantState(MaterialShapeDrawable materialShapeDrawable) {
        drawable = materialShapeDrawable;
        stateful = false;
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        // Every drawable made here gets a copy of this state rather than this instance.
        return new ShapeDrawableWrapper(new ShapeConstantState(this));
    }
}
