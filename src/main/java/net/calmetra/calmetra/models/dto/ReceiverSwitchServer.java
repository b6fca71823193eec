/*
 * Holds a user response and, optionally, a new receiver value, both public.
 */
package net.calmetra.calmetra.models.dto;

import androidx.annotation.Keep;

@Keep
public class ReceiverSwitchServer {
    public String user_response;
    public String new_receiver;

    /**
     * This form leaves new_receiver null.
     */
    public ReceiverSwitchServer(String user_response) {
        this.user_response = user_response;
    }

    public ReceiverSwitchServer(String user_response, String new_receiver) {
        this.user_response = user_response;
        this.new_receiver = new_receiver;
    }
}
