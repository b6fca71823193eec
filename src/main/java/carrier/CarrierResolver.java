package carrier;

import java.util.HashMap;
import java.util.Map;

import net.calmetra.calmetra.app.collections.NetworkCarrier;

public class CarrierResolver {

    // National prefixes of each carrier. The longest prefix that starts a number wins.
    private static final Map<String, NetworkCarrier> PREFIXES = new HashMap<>();

    static {
        put(NetworkCarrier.MTN_CAMEROON, "650", "651", "652", "653", "654", "67", "680", "681", "682", "683");
        put(NetworkCarrier.ORANGE, "655", "656", "657", "658", "659", "69", "640");
        put(NetworkCarrier.NEXTTEL, "66");
        put(NetworkCarrier.CAMTEL, "62", "222", "233", "243");
        put(NetworkCarrier.YOOMEE, "242");
    }

    private static void put(NetworkCarrier carrier, String... prefixes) {
        for (String prefix : prefixes) {
            PREFIXES.put(prefix, carrier);
        }
    }

    /**
     * The carrier named by its label, as the backend names carriers ("MTN Cameroon"), or the carrier
     * of a number given as its MSISDN ("237677123456"); null when neither matches.
     */
    public static NetworkCarrier resolve(String nameOrNumber) {
        for (NetworkCarrier carrier : NetworkCarrier.values()) {
            if (carrier.getLabel().equals(nameOrNumber)) {
                return carrier;
            }
        }
        if (nameOrNumber == null || !nameOrNumber.matches("237\\d{9}")) {
            return null;
        }
        NetworkCarrier carrier = PREFIXES.get(nameOrNumber.substring(3, 6));
        return carrier != null ? carrier : PREFIXES.get(nameOrNumber.substring(3, 5));
    }
}
