/*
 * Carries one receiver switch record: source and target strings, an id, its last state, a reason,
 * network feedback and a numeric request id. Every field is public and also has a plain getter and
 * setter, so code that writes a field directly and code that uses the accessors see the same
 * value; nothing is validated.
 */
package net.calmetra.calmetra.models.dto;

import androidx.annotation.Keep;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field starts
 * null.
 */
@Keep
public class ReceiverSwitchFirebase {
    public String last_state;
    public String reason;
    public String network_feedback;

    public Long getAirtime_request_id() {
        return airtime_request_id;
    }

    public String getFrom() {
        return from;
    }

    public String getId() {
        return id;
    }

    public String getLast_state() {
        return last_state;
    }

    public String getNetwork_feedback() {
        return network_feedback;
    }

    public String getReason() {
        return reason;
    }

    public String getTo() {
        return to;
    }

    public void setAirtime_request_id(Long airtime_request_id) {
        this.airtime_request_id = airtime_request_id;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLast_state(String last_state) {
        this.last_state = last_state;
    }

    public void setNetwork_feedback(String network_feedback) {
        this.network_feedback = network_feedback;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setTo(String to) {
        this.to = to;
    }

    /**
     * Boxed Long rather than long, so it stays null until set and getAirtime_request_id can return
     * null.
     */
    public Long airtime_request_id;

    public String from;
    public String id;
    public String to;
}
