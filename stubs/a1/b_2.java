// Stands in for AndroidX's FastOutSlowInInterpolator under its shrunk name.
package a1;

public class b_2 extends androidx.interpolator.view.animation.FastOutSlowInInterpolator {
}
