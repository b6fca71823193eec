// Stands in for the chat screen's merged insets lambda: kind 4 pads the chat content.
package listeners;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import im.crisp.client.ChatActivity;

import viewcompat.WindowInsetsWrapper;

public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final FrameLayout content;
    public final int kind;

    public InsetsListener(FrameLayout content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // kind is not read here, so every kind goes to ChatActivity.handleWindowInsets.
        return ChatActivity.handleWindowInsets(content, v, new WindowInsetsWrapper(insets)).impl;
    }
}
