// Stands in for AndroidX's LinearOutSlowInInterpolator under its shrunk name.
package a1;

public class c_2 extends androidx.interpolator.view.animation.LinearOutSlowInInterpolator {
}
