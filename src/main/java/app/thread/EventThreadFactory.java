/*
 * Names each new worker EventThread, copies the creating thread's daemon flag, and stores it in
 * EventThread.eventThread for runOnEventThread's check.
 */
package app.thread;

import java.util.concurrent.ThreadFactory;

public final class EventThreadFactory implements ThreadFactory {

    @Override
    public Thread newThread(Runnable runnable) {
        EventThread.eventThread = new EventThread(runnable);
        EventThread.eventThread.setName("EventThread");
        EventThread.eventThread.setDaemon(Thread.currentThread().isDaemon());

        return EventThread.eventThread;
    }

}
