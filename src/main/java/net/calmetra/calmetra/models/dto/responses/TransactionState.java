/*
 * Holds a last state string and a map of ReceiverSwitchFirebase entries keyed by string; the
 * getter returns the stored map itself, so changes made through it show up here.
 */
package net.calmetra.calmetra.models.dto.responses;

import androidx.annotation.Keep;

import java.util.HashMap;

import net.calmetra.calmetra.models.dto.ReceiverSwitchFirebase;

@Keep
public class TransactionState {
    private String last_state;
    /**
     * Typed as HashMap rather than Map, so the setter accepts only a HashMap.
     */
    private HashMap<String, ReceiverSwitchFirebase> receiver_switches;

    public String getLast_state() {
        return last_state;
    }

    public HashMap<String, ReceiverSwitchFirebase> getReceiver_switches() {
        return receiver_switches;
    }

    public void setLast_state(String last_state) {
        this.last_state = last_state;
    }

    public void setReceiver_switches(HashMap<String, ReceiverSwitchFirebase> receiver_switches) {
        this.receiver_switches = receiver_switches;
    }
}
