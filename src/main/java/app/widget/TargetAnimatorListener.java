/*
 * Forwards each ValueAnimator frame to an end icon view, applying the animated Float as a scale in
 * mode 0 or as an alpha in every other mode. The mode also decides which concrete delegate type
 * the target is cast to.
 */
package app.widget;

import android.animation.ValueAnimator;
import android.view.View;

import app.widget.ClearTextEndIconDelegate;
import app.widget.DropdownMenuEndIconDelegate;
import app.widget.EndIconDelegate;

public final class TargetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Modes 0 and 1 need an ClearTextEndIconDelegate target, and any other mode needs an DropdownMenuEndIconDelegate; a mismatch fails with
     * ClassCastException.
     */
    public final int mode;

    /**
     * Its endIconView is what each frame changes.
     */
    public final EndIconDelegate target;

    public TargetAnimatorListener(EndIconDelegate target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                ClearTextEndIconDelegate scaledIcon = (ClearTextEndIconDelegate) this.target;
                // getClass() dereferences the target, so a null target fails here with
                // NullPointerException before the value is read.
                scaledIcon.getClass();
                // The animator must produce Float values, such as one built by
                // ValueAnimator.ofFloat; any other type fails the cast.
                float scale = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view = scaledIcon.endIconView;
                // Both axes get the same value, so the icon scales uniformly; a run from 0 to 1
                // grows it from nothing to full size.
                view.setScaleX(scale);
                view.setScaleY(scale);
                return;
            case 1:
                ClearTextEndIconDelegate fadedIcon = (ClearTextEndIconDelegate) this.target;
                fadedIcon.getClass();
                float alpha = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                fadedIcon.endIconView.setAlpha(alpha);
                return;
            default:
                DropdownMenuEndIconDelegate dropdownIcon = (DropdownMenuEndIconDelegate) this.target;
                dropdownIcon.getClass();
                float dropdownAlpha = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                dropdownIcon.endIconView.setAlpha(dropdownAlpha);
                return;
        }
    }
}
