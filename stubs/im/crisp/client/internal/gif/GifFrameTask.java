// Stands in for Crisp's GIF frame timer task; the frames come from Crisp's media service, which is not rebuilt.
package im.crisp.client.internal.gif;

import android.graphics.Matrix;

import java.util.TimerTask;

final class GifFrameTask extends TimerTask {
    GifFrameTask(GifViewHolder holder, int x, int y, int width, int height, Matrix matrix) {
    }

    @Override
    public void run() {
    }
}
