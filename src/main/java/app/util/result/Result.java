/*
 * Keeps either a success value or a Failure in one field. toString and exceptionOrNull tell the
 * two apart only by checking for a Failure instance.
 */
package app.util.result;

import app.util.Utils;

import java.io.Serializable;

public final class Result implements Serializable {
    public final Object value;
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Result && Utils.areEqual(this.value, ((Result)obj).value);
    }


    @Override
    public final String toString() {
        return this.value instanceof Failure ? this.value.toString() : "Success(" + this.value + ')';
    }

    @Override
    public final int hashCode() {
        // A null success value hashes to 0.
        return value == null ? 0 : this.value.hashCode();
    }
    public Result(Object object){
        this.value=object;
    }
    /**
     * Takes the raw stored value, not a Result. Any non-Failure argument, including a Result
     * wrapper, yields null.
     */
    public static final Throwable exceptionOrNull(Object value) {
        return value instanceof Failure ? ((Failure)value).exception : null;
    }
}
