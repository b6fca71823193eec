/*
 * Builds a lookup table from NetworkCarrier ordinals to case numbers 1 to 5, for a switch over all
 * five carriers. Slots for any other ordinal stay 0. A constant missing at run time raises
 * NoSuchFieldError, which is caught so that only its entry stays 0.
 */
package app.activity.tasks;

import net.calmetra.calmetra.app.collections.NetworkCarrier;

// Maps carrier ordinals to switch case indexes.
public abstract class CarrierSwitchMapAll {
    public static final int[] $SwitchMap$net$calmetra$calmetra$app$collections$NetworkCarrier;

    static {
        int[] caseIndexes = new int[NetworkCarrier.values().length];
        try {
            caseIndexes[NetworkCarrier.MTN_CAMEROON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndexes[NetworkCarrier.ORANGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndexes[NetworkCarrier.NEXTTEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndexes[NetworkCarrier.CAMTEL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndexes[NetworkCarrier.YOOMEE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$net$calmetra$calmetra$app$collections$NetworkCarrier = caseIndexes;
    }
}
