/*
 * Proto enum of message events whose getNumber returns the fixed wire number, from UNKNOWN_EVENT
 * at 0 to MESSAGE_OPEN at 2.
 */
package app.push.model;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum MessageEvent implements ProtoEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int code;

    MessageEvent(int code) {
        this.code = code;
    }

    @Override
    public final int getNumber() {
        return this.code;
    }
}
