/*
 * Lists five mobile carriers with display labels and hands the parsing of a network name into a
 * constant to CarrierResolver.
 */
package net.calmetra.calmetra.app.collections;

import androidx.annotation.Keep;

import carrier.CarrierResolver;

@Keep
public enum NetworkCarrier {

    MTN_CAMEROON("MTN Cameroon"),
    ORANGE("Orange"),
    NEXTTEL("NEXTTEL"),
    CAMTEL("CAMTEL"),
    YOOMEE("Yoomee");

    public static final CarrierResolver Companion = new CarrierResolver();
    private final String label;
    NetworkCarrier(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Delegates entirely to the static CarrierResolver.resolve, so what unknown or null names
     * yield is decided there.
     */
    public static final NetworkCarrier getNetWorkCarrierFromString(String networkName) {
        return CarrierResolver.resolve(networkName);
    }



}
