// Stands in for AndroidX's FastOutLinearInInterpolator under its shrunk name.
package a1;

public class a_2 extends androidx.interpolator.view.animation.FastOutLinearInInterpolator {
}
