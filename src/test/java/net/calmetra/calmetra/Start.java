/*
 * Command-line entry point that starts the backend server and runs StartScreen through JUnitCore.
 * It prints each failure's trace and exits with 0 on success or 1 otherwise.
 */
package net.calmetra.calmetra;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** The README's start command: {@code mvn -q test-compile exec:exec@start}. */
public final class Start {

    private Start() {
    }

    public static void main(String[] args) {
        backend.BackendServer.start();
        Result result = JUnitCore.runClasses(StartScreen.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
