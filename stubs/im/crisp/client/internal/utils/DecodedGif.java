// Stands in for Crisp's decoded GIF: its size, length and frame count.
package im.crisp.client.internal.utils;

public final class DecodedGif {
    private final int width;
    private final int height;
    private final int duration;
    private final int frameCount;

    public DecodedGif(int width, int height, int duration, int frameCount) {
        this.width = width;
        this.height = height;
        this.duration = duration;
        this.frameCount = frameCount;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getDuration() {
        return duration;
    }

    public int getFrameCount() {
        return frameCount;
    }
}
