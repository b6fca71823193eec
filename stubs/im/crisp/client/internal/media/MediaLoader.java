// Stands in for Crisp's media loader; there is no chat service to load avatars and GIFs from.
package im.crisp.client.internal.media;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import im.crisp.client.internal.entity.GifItem;
import im.crisp.client.internal.model.Operator;
import im.crisp.client.internal.utils.DecodedGif;

public final class MediaLoader {
    private static final MediaLoader instance = new MediaLoader();

    public static MediaLoader getInstance() {
        return instance;
    }

    public void loadAvatar(Context context, AppCompatImageView view, int size, Operator operator) {
    }

    public void loadGif(GifItem item, GifListener listener) {
    }

    public interface GifListener {
        void bindGif(DecodedGif gif);

        void onRecycled();
    }
}
