/*
 * Posts a TaskRunner on a shared Handler that runs task after delay milliseconds unless task is
 * cleared first.
 */
package utils;

import android.os.Handler;

public final class DelayedAction {

    public volatile Runnable task;
    public static final Handler handler = new Handler();

    public DelayedAction(Runnable task, long delay) {
        this.task = task;
        handler.postDelayed(new TaskRunner(this, 0), delay);
    }
}
