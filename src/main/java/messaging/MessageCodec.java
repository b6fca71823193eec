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
        Iterator it = codes.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry next = (Map.Entry) it.next();
            reverseCodes.put(next.getValue(), next.getKey());
        }

        // One shared instance is returned for every failed parse.
        parseError = new Payload("parser error", "error");
    }

    public static Payload parse(String str) {
        Payload payload = parseError;
        if (str == null) {
            return payload;
        }
        // Only the first character is the code. A non-digit gives -1, and an empty string throws;
        // both leave i at -1 and return parseError. For example, "3hi" becomes tag 3 with value
        // "hi", and "3" becomes tag 3 with a null value.
        int i = -1;
        try {
            i = Character.getNumericValue(str.charAt(0));
        } catch (IndexOutOfBoundsException unused) {
        }
        if (i < 0 || i >= reverseCodes.size()) {
            return payload;
        }
        if (str.length() > 1) {
            String str2 = (String) reverseCodes.get(i);
            String substring = str.substring(1);
            return new Payload(substring, str2);
        }
        return new Payload(null, (String) reverseCodes.get(i));
    }

    /**
     * A byte[] is passed on as-is with no tag. Anything else becomes code plus text, so code 4
     * with value "hi" gives "4hi", and a null value adds nothing.
     */
    public static void deliver(Payload payload, MessageSink messageSink) {
        Object obj = payload.value;
        if (obj instanceof byte[]) {
            messageSink.accept(obj);
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(codes.get(payload.tag));
        Object obj2 = payload.value;
        sb.append(obj2 != null ? String.valueOf(obj2) : "");
        messageSink.accept(sb.toString());
    }
}
