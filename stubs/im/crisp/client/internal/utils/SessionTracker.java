// Stands in for Crisp's chat session tracker; no chat session is kept.
package im.crisp.client.internal.utils;

import android.app.Activity;

public final class SessionTracker {
    private static final SessionTracker instance = new SessionTracker();

    public static SessionTracker getInstance() {
        return instance;
    }

    public void attach(Activity activity) {
    }
}
