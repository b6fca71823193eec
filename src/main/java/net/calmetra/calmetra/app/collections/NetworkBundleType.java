/*
 * Enumerates three bundle kinds, each paired with a lowercase label, and maps such a label string
 * back to its constant.
 */
package net.calmetra.calmetra.app.collections;

import androidx.annotation.Keep;

@Keep
public enum NetworkBundleType {
    DATA("data"),
    CALLS("calls"),
    SMS("sms");

    public final String label;
    NetworkBundleType(String label) {
        this.label = label;
    }

    /**
     * Matching is exact and case-sensitive: "data" gives DATA, but "Data", unknown text or null
     * give null instead of throwing.
     */
    public static NetworkBundleType getNetWorkBundleTypeFromString(String bundleType) {
        if (bundleType == null) {
            return null;
        }
        return switch (bundleType) {
            case "data" -> DATA;
            case "calls" -> CALLS;
            case "sms" -> SMS;
            default -> null;
        };
    }


}
