package timing;

/** Runs a task later on the main looper (see threads.MainThread). */
public final class Scheduler extends threads.MainThread {
}
