/*
 * Hosts the chat screen: onCreate requires a prior Crisp configuration, applies the resolved theme
 * and layout, pads the content frame for window insets, and adds the chat fragment on first
 * creation only. The lifecycle callbacks pair a socket connect in onStart with a disconnect in
 * onStop, attach the session tracker after each resume, and report the chat as closed on destroy.
 */
package im.crisp.client;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import graphics.InsetValues;

import im.crisp.client.internal.chat.ChatFragment;
import im.crisp.client.internal.socket.SocketConnector;
import im.crisp.client.internal.utils.SessionTracker;
import im.crisp.client.internal.utils.ThemeResolver;

import java.util.WeakHashMap;

import listeners.InsetsListener;

import views.ViewRegistry;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import viewcompat.WindowInsetsWrapper;

public final class ChatActivity extends AppCompatActivity {

    private void addChatFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        ChatFragment fragment = new ChatFragment();
        fragmentTransaction.add(R.id.crisp_fragment_chat_placeholder, fragment, null);
        fragmentTransaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false);
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, false);
        }
        super.onCreate(savedInstanceState);
        // Checked after super.onCreate but before the theme and layout are set, so an unconfigured
        // SDK fails fast without inflating the chat UI.
        if (Crisp.getConfiguration() == null)
            throw new AssertionError("Crisp ChatBox SDK has not been configured yet. Please make sure to call Crisp.configure(String websiteID) first!");

        setTheme(ThemeResolver.getTheme());
        setContentView(R.layout.crisp_activity_chat);
        FrameLayout content = findViewById(R.id.crisp_content_chat);
        InsetsListener listener = new InsetsListener(content, 4);
        // only reads the field; the value is unused
        WeakHashMap weakHashMap = ViewRegistry.viewMap;
        ViewCompat.setOnApplyWindowInsetsListener(content, listener);
        // A restored instance already has its fragment re-created by the FragmentManager, so
        // adding again would stack a second chat fragment.
        if (savedInstanceState == null) {
            addChatFragment();
        }
    }

    private static WindowInsetsWrapper applyInsetsPadding(FrameLayout content, View v, WindowInsetsWrapper insets) {
        InsetValues systemBars = insets.getInsets(7);
        InsetValues ime = insets.getInsets(8);
        boolean imeVisible = insets.impl.isVisible(8);
        int paddingLeft = systemBars.left;
        // The top inset is never applied; only left, right and bottom padding follow the insets.
        int paddingTop = 0;
        // When the ime insets are visible, e.g. ime.bottom of 800 against systemBars.bottom of 48,
        // bottom padding becomes 800 rather than 48.
        int paddingBottom = imeVisible ? ime.bottom : systemBars.bottom;
        content.setPadding(paddingLeft, paddingTop, systemBars.right, paddingBottom);
        return insets;
    }

    public static WindowInsetsWrapper handleWindowInsets(FrameLayout content, View v, WindowInsetsWrapper insets) {
        return ChatActivity.applyInsetsPadding(content, v, insets);
    }

    @Override
    public void onDestroy() {
        Crisp.onChatClosed();
        super.onDestroy();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        SessionTracker.getInstance().attach(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Application context is used here and in onStop, so connect and disconnect get the same
        // context.
        SocketConnector.connect(getApplicationContext());
    }

    @Override
    public void onStop() {
        SocketConnector.disconnect(getApplicationContext());
        super.onStop();
    }
}
