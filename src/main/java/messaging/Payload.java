/*
 * An immutable tag and value pair; the constructor takes the value first, then the tag.
 */
package messaging;

import java.io.Serializable;

public final class Payload {
    public final String tag;
    public final Object value;

    public Payload(Serializable value, String tag) {
        this.tag = tag;
        this.value = value;
    }
}
