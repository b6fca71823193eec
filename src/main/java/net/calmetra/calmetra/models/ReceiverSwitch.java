/*
 * Holds one ReceiverSwitchServer and one ReceiverSwitchFirebase object side by side, and no method
 * links or checks them. The no-argument constructor leaves both null, so callers must use the
 * setters or the two-argument constructor before reading them. @Keep preserves the members through
 * code shrinking.
 */
package net.calmetra.calmetra.models;

import androidx.annotation.Keep;

import net.calmetra.calmetra.models.dto.ReceiverSwitchFirebase;
import net.calmetra.calmetra.models.dto.ReceiverSwitchServer;

@Keep
public class ReceiverSwitch {
    private ReceiverSwitchServer receiverSwitchServer;
    private ReceiverSwitchFirebase receiverSwitchFirebase;

    public ReceiverSwitch() {
    }

    public ReceiverSwitch(ReceiverSwitchServer receiverSwitchServer, ReceiverSwitchFirebase receiverSwitchFirebase) {
        this.receiverSwitchServer = receiverSwitchServer;
        this.receiverSwitchFirebase = receiverSwitchFirebase;
    }

    public ReceiverSwitchFirebase getReceiverSwitchFirebase() {
        return receiverSwitchFirebase;
    }

    public ReceiverSwitchServer getReceiverSwitchServer() {
        return receiverSwitchServer;
    }

    public void setReceiverSwitchFirebase(ReceiverSwitchFirebase receiverSwitchFirebase) {
        this.receiverSwitchFirebase = receiverSwitchFirebase;
    }

    public void setReceiverSwitchServer(ReceiverSwitchServer receiverSwitchServer) {
        this.receiverSwitchServer = receiverSwitchServer;
    }
}
