package dispatch;

import android.util.Log;

/** Kind 1: posted once the transfer's progress bar is full. */
public final class SelectorRunnable implements Runnable {
    public final int kind;

    public SelectorRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.i("TRANSFER", "progress complete");
    }
}
