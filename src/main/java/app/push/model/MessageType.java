/*
 * Proto enum of message types whose getNumber yields the wire number from declaration, UNKNOWN at
 * 0 through DISPLAY_NOTIFICATION at 3.
 */
package app.push.model;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum MessageType implements ProtoEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final int code;

    MessageType(int code) {
        this.code = code;
    }

    @Override
    public final int getNumber() {
        return this.code;
    }
}
