package app.widget;

import android.animation.ValueAnimator;
import android.view.View;

import app.widget.e_2;
import app.widget.l_2;
import app.widget.p_2;

/**
 * Animator update listener; mode picks which view property of the target follows the animated
 * value.
 */
public final class TargetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Modes 0 and 1 need an e_2 target, and any other mode needs an l_2; a mismatch fails with
     * ClassCastException.
     */
    public final int mode;

    public final p_2 target;

    public TargetAnimatorListener(p_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                e_2 scaledIcon = (e_2) this.target;
                // This fails fast with NullPointerException if the target is null.
                scaledIcon.getClass();
                // The animator must produce Float values, or this cast throws.
                float scale = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view = scaledIcon.d;
                // Both axes get the same value, so the view scales evenly.
                view.setScaleX(scale);
                view.setScaleY(scale);
                return;
            case 1:
                e_2 fadedIcon = (e_2) this.target;
                fadedIcon.getClass();
                float alpha = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                fadedIcon.d.setAlpha(alpha);
                return;
            default:
                l_2 dropdownIcon = (l_2) this.target;
                dropdownIcon.getClass();
                float dropdownAlpha = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                dropdownIcon.d.setAlpha(dropdownAlpha);
                return;
        }
    }
}
