package timing;

import android.os.Handler;
import android.os.Looper;

/** Runs a task on the main looper after a delay. */
public final class Scheduler {
    public static void postDelayed(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }
}
