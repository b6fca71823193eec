/*
 * Builds, once when the class loads, an array indexed by NetworkCarrier ordinal whose entries are
 * switch case numbers, leaving 0 for any carrier not listed.
 */
package activities;

import net.calmetra.calmetra.app.collections.NetworkCarrier;

// Maps carrier ordinals to the case numbers used by switches on NetworkCarrier
public abstract class CarrierSwitchMap {
    public static final int[] $SwitchMap$net$calmetra$calmetra$app$collections$NetworkCarrier;

    static {
        int[] ordinals = new int[NetworkCarrier.values().length];
        try {
            ordinals[NetworkCarrier.MTN_CAMEROON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NetworkCarrier.ORANGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$net$calmetra$calmetra$app$collections$NetworkCarrier = ordinals;
    }
}
