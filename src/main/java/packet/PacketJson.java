/*
 * Converts packet payloads between JSON that holds raw byte arrays and JSON that holds placeholder
 * objects plus a separate ordered list of those byte arrays. extractBuffers walks arrays and
 * objects recursively and builds new containers, swapping each byte[] for a placeholder whose num
 * is its index in the buffers list. restoreBuffers walks the same shapes and puts buffers[num]
 * back, writing into the containers it is given. The two undo each other only when restoreBuffers
 * gets the buffers in the order extractBuffers collected them. A JSONException while copying logs
 * a warning and makes that container's result null.
 */
package packet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class PacketJson {

    public static final Logger logger = Logger.getLogger(PacketJson.class.getName());

    // Replaces each byte[] with a {"_placeholder": true, "num": index} object and collects the bytes in order
    public static Object extractBuffers(ArrayList<byte[]> buffers, Object data) {
        // A null payload returns null and adds nothing to buffers.
        if (data == null) {
            return null;
        }
        if (data instanceof byte[]) {
            JSONObject placeholder = new JSONObject();
            try {
                placeholder.put("_placeholder", true);
                // num is read before the add, so it equals the new buffer's index: [a, {"x": b}]
                // becomes [{"_placeholder":true,"num":0}, {"x":{"_placeholder":true,"num":1}}]
                // with buffers [a, b].
                placeholder.put("num", buffers.size());
                buffers.add((byte[]) data);
                return placeholder;
            } catch (JSONException e) {
                logger.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
                return null;
            }
        } else if (data instanceof JSONArray) {
            JSONArray result = new JSONArray();
            JSONArray source = (JSONArray) data;
            int length = source.length();
            for (int i = 0; i < length; i++) {
                try {
                    // Recursing in index order keeps placeholder numbers in the order the byte
                    // arrays appear.
                    result.put(i, extractBuffers(buffers, source.get(i)));
                } catch (JSONException e) {
                    logger.log(Level.WARNING, "An error occured while putting packet data to JSONObject", e);
                    return null;
                }
            }
            return result;
        } else if (!(data instanceof JSONObject)) {
            // Strings, numbers, booleans and other non-container values pass through unchanged.
            return data;
        } else {
            JSONObject result = new JSONObject();
            JSONObject source = (JSONObject) data;
            // Inside an object, numbering follows the JSONObject key iterator's order.
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    result.put(key, extractBuffers(buffers, source.get(key)));
                } catch (JSONException e) {
                    logger.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
                    return null;
                }
            }
            return result;
        }
    }

    // Puts the buffers back in place of their placeholders, editing the JSON in place
    public static Object restoreBuffers(Object data, byte[][] buffers) {
        if (data instanceof JSONArray) {
            JSONArray array = (JSONArray) data;
            int length = array.length();
            for (int i = 0; i < length; i++) {
                try {
                    // Each element is overwritten in place, so the caller's array itself comes
                    // back restored.
                    array.put(i, restoreBuffers(array.get(i), buffers));
                } catch (JSONException e) {
                    logger.log(Level.WARNING, "An error occured while putting packet data to JSONObject", e);
                    return null;
                }
            }
            return array;
        } else if (!(data instanceof JSONObject)) {
            return data;
        } else {
            JSONObject object = (JSONObject) data;
            // An object flagged as a placeholder is replaced whole, and any other keys on it are
            // dropped.
            if (object.optBoolean("_placeholder")) {
                int optInt = object.optInt("num", -1);
                // A missing num (default -1) or one past the end of buffers yields null instead of
                // throwing.
                if (optInt < 0 || optInt >= buffers.length) {
                    return null;
                }
                return buffers[optInt];
            }
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    object.put(key, restoreBuffers(object.get(key), buffers));
                } catch (JSONException e) {
                    logger.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
                    return null;
                }
            }
            return object;
        }
    }
}
