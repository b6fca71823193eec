// Stands in for AndroidX's ResourcesCompat.getDrawable under this name too (see res.DrawableLoader).
package res;

public final class DrawableLookup extends DrawableLoader {
}
