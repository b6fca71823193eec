package im.crisp.client.internal.gif;

import android.graphics.Matrix;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.R;
import im.crisp.client.internal.chat.ChatManager;
import im.crisp.client.internal.entity.GifItem;
import im.crisp.client.internal.media.MediaLoader;
import im.crisp.client.internal.utils.DecodedGif;
import im.crisp.client.internal.utils.GifDimensions;

import java.util.Timer;

// A row of the GIF list, animating a single GIF image.
final class GifViewHolder extends RecyclerView.ViewHolder implements MediaLoader.GifListener {
    // The GIF image displayed by this ViewHolder.
    private DecodedGif gif;
    // The AppCompatImageView displaying a single animation frame of the GIF image.
    private final AppCompatImageView imageView;
    // A Timer thread used to animate the AppCompatImageView by changing frames.
    private Timer timer;

    public GifViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.crisp_image_gif);
    }

    // Stop the animation and associated thread.
    public final void reset() {
        stopTimer();
        gif = null;
    }

    // Request the GIF image of the given item and handle clicks on it.
    public final void bind(GifItem gifViewData) {
        // The GIF is not shown here. It arrives later through bindGif, which replaces any GIF and
        // timer left from an earlier item.
        MediaLoader
                .getInstance().loadGif(gifViewData, this);

        // The listener is set again on every bind so that a reused row selects its current item.
        imageView.setOnClickListener(view -> {
            onGifClick(gifViewData, view);
        });
    }

    @Override
    public void onRecycled() {
        // Stops the timer so a recycled row does not keep animating its previous GIF.
        reset();
    }

    // Callback when the imageView is pressed.
    private static void onGifClick(GifItem gifViewData, View view) {
        ChatManager.getInstance().selectGif(gifViewData);
    }

    private void showGif(DecodedGif gif) {
        // Reset the previous GIF.
        reset();
        // Save the current GIF and start its animation.
        this.gif = gif;
        startAnimation();
    }

    @Override
    public void bindGif(DecodedGif gif) {
        showGif(gif);
    }

    // Stop the animation thread if one is running.
    public final void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    // Initialize the frame buffer and start the animation thread.
    public final void startAnimation() {
        // If there is no GIF, do not proceed.
        if (gif == null) {
            // The adapter may call this on rows whose GIF has not loaded yet or was reset.
            return;
        }

        // Both view sizes are read from the shared GifDimensions values, so every row crops to the
        // same box whatever its own measured size.
        float viewWidth = GifDimensions.width;
        float viewHeight = GifDimensions.height;
        int imageWidth = gif.getWidth();
        int imageHeight = gif.getHeight();

        // Scale the image uniformly so that it covers the whole view.
        float xScale = viewWidth / imageWidth;
        float yScale = viewHeight / imageHeight;
        // The larger of the two ratios makes the scaled image cover the view on both axes. For
        // example, a 100x100 view and a 200x100 image give 0.5 and 1.0, so the scale is 1.0.
        float maxScale = Math.max(xScale, yScale);
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(maxScale, maxScale);

        // As the GIF scaled up, scale the crop rect down appropriately.
        int croppedWidth = (int) Math.floor(viewWidth / maxScale);
        int croppedHeight = (int) Math.floor(viewHeight / maxScale);
        // Centres the crop. In the example, x = (200 - 100) / 2 = 50 and y = 0, so equal strips
        // are cut from the left and right.
        int x = (imageWidth - croppedWidth) / 2;
        int y = (imageHeight - croppedHeight) / 2;

        GifFrameTask gifFrameTask = new GifFrameTask(this, x, y, croppedWidth, croppedHeight,
                scaleMatrix);

        // Stop any current animation.
        stopTimer();
        // Start a timer thread redrawing one frame per frame duration.
        timer = new Timer();
        // The period is in milliseconds, one tick per frame: a duration of 1000 over 20 frames
        // redraws every 50 ms. The first frame is drawn at once.
        timer.schedule(
                gifFrameTask,
                0L,
                gif.getDuration() / gif.getFrameCount()
        );
    }

}
