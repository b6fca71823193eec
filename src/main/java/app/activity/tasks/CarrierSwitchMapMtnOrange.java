/*
 * The same kind of table as CarrierSwitchMapAll, but only MTN_CAMEROON maps to 1 and ORANGE to 2.
 * Every other ordinal reads 0, so a switch using this table treats those carriers as unmatched.
 */
package app.activity.tasks;

import net.calmetra.calmetra.app.collections.NetworkCarrier;

// Maps carrier ordinals to switch case indexes.
public abstract class CarrierSwitchMapMtnOrange {
    public static final int[] $SwitchMap$net$calmetra$calmetra$app$collections$NetworkCarrier;

    static {
        int[] caseIndexes = new int[NetworkCarrier.values().length];
        try {
            caseIndexes[NetworkCarrier.MTN_CAMEROON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndexes[NetworkCarrier.ORANGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$net$calmetra$calmetra$app$collections$NetworkCarrier = caseIndexes;
    }
}
