/*
 * Pairs an AirtimeRequest with a count; the one-argument constructor starts the count at 1 by
 * delegating to the two-argument form.
 */
package net.calmetra.calmetra.models;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import net.calmetra.calmetra.models.entities.AirtimeRequest;

@Keep
public final class AirtimeRequestHistory {
    @NonNull
    private AirtimeRequest airtimeRequest;
    /**
     * Unbounded: setCount accepts zero or negative values, and nothing in this class increments
     * it.
     */
    private  int count;

    public AirtimeRequestHistory(@NonNull AirtimeRequest airtimeRequest, int count){
        this.airtimeRequest = airtimeRequest;
        this.count = count;
    }
    public AirtimeRequestHistory(@NonNull AirtimeRequest req){
        this(req,1);
    }

    @NonNull
    public final AirtimeRequest getAirtimeRequest() {
        return airtimeRequest;
    }

    public final void setAirtimeRequest(@NonNull AirtimeRequest airtimeRequest) {
        this.airtimeRequest = airtimeRequest;
    }

    public final int getCount() {
        return count;
    }

    public final void setCount(int count) {
        this.count = count;
    }
}
