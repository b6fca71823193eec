// Stands in for Crisp's GIF cell size, in pixels.
package im.crisp.client.internal.utils;

public final class GifDimensions {
    public static int width = 160;
    public static int height = 160;
}
