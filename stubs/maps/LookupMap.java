// Stands in for engine.io's packet-type table: kind 1 maps each packet type to its code.
package maps;

import java.util.HashMap;

public final class LookupMap extends HashMap<String, Integer> {
    public LookupMap(int kind) {
        if (kind == 1) {
            String[] types = {"open", "close", "ping", "pong", "message", "upgrade", "noop"};
            for (int i = 0; i < types.length; i++) put(types[i], i);
        }
    }
}
