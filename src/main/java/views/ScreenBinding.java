package views;

import android.view.View;

import net.calmetra.calmetra.R;

/**
 * The view binding that the history screen (swipeRefresh, progressBar) and MainActivity (content)
 * share under one name. A screen leaves the views it doesn't have null.
 */
public final class ScreenBinding {
    public final View root;
    public final Object swipeRefresh;
    public final Object progressBar;
    public final Object content;

    public ScreenBinding(View root, Object swipeRefresh, Object progressBar, Object content) {
        this.root = root;
        this.swipeRefresh = swipeRefresh;
        this.progressBar = progressBar;
        this.content = content;
    }

    // The history screen's binding.
    public static ScreenBinding bind(View root) {
        return new ScreenBinding(root, root.findViewById(R.id.swipeRefresh), root.findViewById(R.id.progressBar), null);
    }
}
