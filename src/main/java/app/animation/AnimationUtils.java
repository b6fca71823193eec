package app.animation;

import a0.e0_2;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class AnimationUtils {

    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();

    public static final a1.b_2 fastOutSlowInInterpolator = new a1.b_2();

    public static final a1.a_2 fastOutLinearInInterpolator = new a1.a_2();

    public static final a1.c_2 linearOutSlowInInterpolator = new a1.c_2();

    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * The result is clamped outside [startFraction, endFraction]. For example, with 0.2 and 0.6, a
     * fraction of 0.4 maps to 0.5 of the way from start to end.
     */
    public static float lerp(float start, float end, float startFraction, float endFraction, float fraction) {
        if (fraction <= startFraction) {
            return start;
        }
        if (fraction >= endFraction) {
            return end;
        }
        // This line runs only when startFraction < fraction < endFraction, so the divisor is
        // always positive.
        return e0_2.d(end, start, (fraction - startFraction) / (endFraction - startFraction), start);
    }

    /**
     * The argument order is (start, fraction, end). For example, 10, 0.25, 20 gives round(2.5) =
     * 3, plus 10 = 13.
     */
    public static int lerpInt(int start, float fraction, int end) {
        return Math.round(fraction * (end - start)) + start;
    }
}
