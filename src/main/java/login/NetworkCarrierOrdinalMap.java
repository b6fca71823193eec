/*
 * Builds an int table, indexed by carrier ordinal, that holds 1 and 2 for the two carriers listed
 * and 0 for every other one.
 */
package login;

import net.calmetra.calmetra.app.collections.NetworkCarrier;

// Maps carrier ordinals to the case numbers of switches over NetworkCarrier.
public abstract class NetworkCarrierOrdinalMap {
    public static final int[] $SwitchMap$net$calmetra$calmetra$app$collections$NetworkCarrier;

    static {
        // Sized from values() so each ordinal is a valid index. A constant absent at run time
        // throws NoSuchFieldError, which is caught, so its slot stays 0.
        int[] ordinals = new int[NetworkCarrier.values().length];
        try {
            ordinals[NetworkCarrier.MTN_CAMEROON.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[NetworkCarrier.ORANGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$net$calmetra$calmetra$app$collections$NetworkCarrier = ordinals;
    }
}
