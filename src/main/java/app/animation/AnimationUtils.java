/*
 * Holds shared interpolator instances and two interpolation helpers: a float lerp that clamps
 * outside a fraction window, and a rounded integer lerp.
 */
package app.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import animation.LerpStep;

public abstract class AnimationUtils {

    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();

    public static final FastOutSlowInInterpolator fastOutSlowInInterpolator = new FastOutSlowInInterpolator();

    public static final FastOutLinearInInterpolator fastOutLinearInInterpolator = new FastOutLinearInInterpolator();

    public static final LinearOutSlowInInterpolator linearOutSlowInInterpolator = new LinearOutSlowInInterpolator();

    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * Returns start up to startFraction and end from endFraction on, otherwise rescales fraction
     * into that window: with window 0.2 to 0.6 and fraction 0.4, the rescaled value 0.5 goes to
     * LerpStep.apply. Equal window bounds never reach the division, because any fraction meets one
     * of the two early returns.
     */
    public static float lerp(float start, float end, float startFraction, float endFraction, float fraction) {
        if (fraction <= startFraction) {
            return start;
        }
        if (fraction >= endFraction) {
            return end;
        }
        return LerpStep.apply(end, start, (fraction - startFraction) / (endFraction - startFraction), start);
    }

    /**
     * Argument order is start, fraction, end; start 10, end 30 and fraction 0.25 give round(5) +
     * 10 = 15.
     */
    public static int lerpInt(int start, float fraction, int end) {
        return Math.round(fraction * (end - start)) + start;
    }
}
