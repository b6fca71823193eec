/*
 * Consumer that passes a FontResult on in one of two ways chosen by kind. Kind 0 hands it to a
 * ResultSink held in payload. Any other kind treats payload as a key into
 * TypefaceLoader.pendingRequests and notifies every listener queued under that key.
 */
package app.fonts;

import callbacks.ResultSink;

import androidx.collection.SimpleArrayMap;

import androidx.core.util.Consumer;

import java.util.ArrayList;

public final class ResultCallback implements Consumer {
    public final int kind;
    public final Object payload;

    /**
     * Both branches forward to deliverResult, where kind actually decides the path.
     */
    @Override
    public final void accept(Object result) {
        switch (this.kind) {
            case 0:
                deliverResult((FontResult) result);
                return;
            default:
                deliverResult((FontResult) result);
                return;
        }
    }

    public ResultCallback(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public final void deliverResult(FontResult result) {
        switch (this.kind) {
            case 0:
                // A null result is reported as FontResult(-3), the same code TypefaceLoader uses
                // when a build fails.
                if (result == null) {
                    result = new FontResult(-3);
                }
                ((ResultSink) this.payload).deliver(result);
                return;
            default:
                ArrayList listeners;
                // The list is looked up and removed while holding TypefaceLoader.lock, so each
                // queued list is notified at most once, and a missing key returns without
                // notifying anyone. Listeners run after the lock is released.
                synchronized (TypefaceLoader.lock) {
                    SimpleArrayMap pending = TypefaceLoader.pendingRequests;
                    listeners = (ArrayList) pending.getOrDefault((String) this.payload, null);
                    if (listeners == null) {
                        return;
                    }
                    pending.remove((String) this.payload);
                }
                for (int index = 0; index < listeners.size(); index++) {
                    ((Consumer) listeners.get(index)).accept(result);
                }
                return;
        }
    }
}
