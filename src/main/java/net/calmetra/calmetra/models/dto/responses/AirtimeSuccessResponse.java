/*
 * Describes an airtime result: an id, the last state, an optional scheduled time and an optional
 * BundleActivation. Only last_state is kept non-null, checked in the constructor and its setter;
 * schedule_at and bundle_activation accept null both ways, so readers must test them before use.
 */
package net.calmetra.calmetra.models.dto.responses;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import net.calmetra.calmetra.models.dto.BundleActivation;

@Keep
public final class AirtimeSuccessResponse {
    /**
     * Nested BundleActivation, so the bundle step's success flag and error groups sit inside this
     * same object.
     */
    private BundleActivation bundle_activation;
    private long id;
    private String last_state;
    private String schedule_at;

    public AirtimeSuccessResponse(long id, String last_state, String schedule_at, BundleActivation bundle_activation) {
        Intrinsics.checkNotNullParameter(last_state, "last_state");
        this.id = id;
        this.last_state = last_state;
        this.schedule_at = schedule_at;
        this.bundle_activation = bundle_activation;
    }

    public final void setLast_state(String last_state) {
        Intrinsics.checkNotNullParameter(last_state, "<set-?>");
        this.last_state = last_state;
    }

    public final BundleActivation getBundle_activation() {
        return this.bundle_activation;
    }

    public final long getId() {
        return this.id;
    }

    public final String getLast_state() {
        return this.last_state;
    }

    public final String getSchedule_at() {
        return this.schedule_at;
    }

    public final void setBundle_activation(BundleActivation bundle_activation) {
        this.bundle_activation = bundle_activation;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setSchedule_at(String schedule_at) {
        this.schedule_at = schedule_at;
    }
}
