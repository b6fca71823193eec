package messaging;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import maps.LookupMap;

public abstract class MessageCodec {

    public static final LookupMap codes;
    public static final HashMap reverseCodes;
    public static final Payload parseError;

    static {
        codes = new LookupMap(1);
        reverseCodes = new HashMap();
        // Maps each numeric code back to its tag.
        Iterator iterator = codes.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            reverseCodes.put(entry.getValue(), entry.getKey());
        }

        // One shared instance is returned for every failed parse.
        parseError = new Payload("parser error", "error");
    }

    public static Payload parse(String encoded) {
        Payload payload = parseError;
        if (encoded == null) {
            return payload;
        }
        // Only the first character is the code. A non-digit gives -1, and an empty string throws;
        // both leave code at -1 and return parseError. For example, "3hi" becomes tag 3 with value
        // "hi", and "3" becomes tag 3 with a null value.
        int code = -1;
        try {
            code = Character.getNumericValue(encoded.charAt(0));
        } catch (IndexOutOfBoundsException unused) {
        }
        if (code < 0 || code >= reverseCodes.size()) {
            return payload;
        }
        if (encoded.length() > 1) {
            String tag = (String) reverseCodes.get(code);
            String value = encoded.substring(1);
            return new Payload(value, tag);
        }
        return new Payload(null, (String) reverseCodes.get(code));
    }

    /**
     * A byte[] is passed on as-is with no tag. Anything else becomes code plus text, so code 4
     * with value "hi" gives "4hi", and a null value adds nothing.
     */
    public static void deliver(Payload payload, MessageSink messageSink) {
        Object raw = payload.value;
        if (raw instanceof byte[]) {
            messageSink.accept(raw);
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(codes.get(payload.tag));
        Object value = payload.value;
        sb.append(value != null ? String.valueOf(value) : "");
        messageSink.accept(sb.toString());
    }
}
