/*
 * Holds a bundle activation outcome as a success flag plus a list of error groups, each group a
 * list of strings, stored as given with no null checks.
 */
package net.calmetra.calmetra.models.dto;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class BundleActivation {
    private List<? extends List<String>> errors;
    private boolean success;

    public BundleActivation(boolean success, List<? extends List<String>> errors) {
        this.success = success;
        this.errors = errors;
    }

    /**
     * The raw cast only retypes the stored list, so edits made through the returned list change
     * this object's errors.
     */
    public final List<List<String>> getErrors() {
        return (List) this.errors;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final void setErrors(List<? extends List<String>> errors) {
        this.errors = errors;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }
}
