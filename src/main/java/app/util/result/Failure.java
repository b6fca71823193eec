/*
 * Wraps a Throwable as a serializable failure marker that Result.exceptionOrNull and
 * Result.toString recognize. Equality and hash delegate to the wrapped exception, so two wrappers
 * of one exception compare equal.
 */
package app.util.result;

import app.util.Utils;

import java.io.Serializable;

public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        Utils.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Failure && Utils.areEqual(exception, ((Failure)obj).exception);
    }


    @Override
    public final int hashCode() {
        return exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + exception + ')';
    }
}
