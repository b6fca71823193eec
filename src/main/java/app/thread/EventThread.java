/*
 * Runs work on a single lazily created event thread. runOnEventThread executes inline when already
 * on that thread and otherwise queues the task; postToEventThread creates the single-thread
 * executor on first use under the class lock, counts the post, and hands the executor a
 * TaskRunnable wrapping the task outside the lock.
 */
package app.thread;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

import tasks.TaskRunnable;

public final class EventThread extends Thread {

    public static final Logger logger = Logger.getLogger(EventThread.class.getName());

    public static final EventThreadFactory threadFactory = new EventThreadFactory();
    public static EventThread eventThread;
    public static ExecutorService executor;
    public static int pendingCount = 0;

    public EventThread(Runnable target) {
        super(target);
    }

    public static void runOnEventThread(final Runnable runnable) {
        // eventThread is set by EventThreadFactory when the executor starts its worker; before the
        // first post it is null, so this check fails.
        if (Thread.currentThread() == eventThread) {
            runnable.run();
        } else {
            postToEventThread(runnable);
        }
    }

    public static void postToEventThread(final Runnable runnable) {
        Executor executor;
        synchronized (EventThread.class) {
            pendingCount++;
            if (EventThread.executor == null) {
                EventThread.executor = Executors.newSingleThreadExecutor(threadFactory);
            }
            executor = EventThread.executor;
        }

        executor.execute(new TaskRunnable(runnable, 2));
    }
}
