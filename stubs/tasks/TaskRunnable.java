// Stands in for socket.io's EventThread task wrapper (kind 2): runs the task, and shuts the event thread down after its last task.
package tasks;

import app.thread.EventThread;

import java.util.logging.Level;

public final class TaskRunnable implements Runnable {
    private final Runnable task;
    private final int kind;

    public TaskRunnable(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (Throwable t) {
            EventThread.logger.log(Level.SEVERE, "Task threw exception", t);
            throw t;
        } finally {
            synchronized (EventThread.class) {
                if (--EventThread.pendingCount == 0) {
                    EventThread.executor.shutdown();
                    EventThread.executor = null;
                    EventThread.eventThread = null;
                }
            }
        }
    }
}
