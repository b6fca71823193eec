package packet;

import org.json.JSONArray;

public final class Packet {
    public Object data;

    /**
     * ackId stays -1 unless assigned. The type-only constructor leaves data null.
     */
    public int ackId = -1;
    public int attachments;
    public int type;
    public String namespace;

    public Packet(int type) {
        this.type = type;
    }

    public Packet(int type, JSONArray data) {
        this.type = type;
        this.data = data;
    }

}
