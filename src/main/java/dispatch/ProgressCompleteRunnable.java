package dispatch;

import android.util.Log;

/** Kind 1: posted once the transfer's progress bar is full. */
public final class ProgressCompleteRunnable implements Runnable {
    public final int kind;

    public ProgressCompleteRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.i("TRANSFER", "progress complete");
    }
}
