package packet;

import org.json.JSONArray;

public final class Packet {
    public Object payload;

    /**
     * ackId stays -1 unless assigned. The id-only constructor leaves payload null.
     */
    public int ackId = -1;
    public int attempts;
    public int id;
    public String name;

    public Packet(int id) {
        this.id = id;
    }

    public Packet(int id, JSONArray payload) {
        this.id = id;
        this.payload = payload;
    }

}
