package threads;

import android.os.Handler;
import android.os.Looper;

/** Runs a task later on the main looper. */
public class MainThread {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void postDelayed(Runnable task, long delayMillis) {
        HANDLER.postDelayed(task, delayMillis);
    }
}
