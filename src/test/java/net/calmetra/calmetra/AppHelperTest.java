package net.calmetra.calmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannedString;
import android.widget.TextView;

import app.service.AppHelper;

import net.calmetra.calmetra.app.collections.NetworkBundleType;
import net.calmetra.calmetra.app.collections.NetworkCarrier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import utils.NumberRangeFilter;

/**
 * Amounts in francs and the amount field's filter, and carriers and bundle types found from a typed
 * number or from the backend's names.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void amountsShowInFrancsWithoutCurrencySymbolOrDecimals() {
        assertEquals("1,500 frs", AppHelper.formatAmount(context, 1500));
    }

    @Test
    public void aTypedNumberIsColouredByItsCarrier() {
        TextView view = new TextView(context);
        AppHelper.applyCarrierColor(view, "677 12 34 56");
        assertEquals(Color.parseColor("#FFCC00"), view.getCurrentTextColor());
        // Written with its country code, a number resolves the same way.
        AppHelper.applyCarrierColor(view, "+237 655 12 34 56");
        assertEquals(Color.parseColor("#F16E00"), view.getCurrentTextColor());
        // libphonenumber names a Camtel number's carrier "Camtel"; the label matches in any case.
        AppHelper.applyCarrierColor(view, "622 00 00 00");
        assertEquals(Color.parseColor("#0047DD"), view.getCurrentTextColor());
    }

    @Test
    public void theBackendsCarrierNamesResolve() {
        assertEquals(NetworkCarrier.MTN_CAMEROON, NetworkCarrier.getNetWorkCarrierFromString("MTN Cameroon"));
        assertEquals(NetworkCarrier.NEXTTEL, NetworkCarrier.getNetWorkCarrierFromString("NEXTTEL"));
        assertNull(NetworkCarrier.getNetWorkCarrierFromString("Vodafone"));
        // A bundle type resolves from its own label.
        for (NetworkBundleType type : NetworkBundleType.values()) {
            assertEquals(type, NetworkBundleType.getNetWorkBundleTypeFromString(type.label));
        }
    }

    /** An amount is checked as the edit leaves the field, and the field can still be cleared. */
    @Test
    public void anAmountIsCheckedAsTheEditLeavesTheField() {
        NumberRangeFilter filter = new NumberRangeFilter();
        // "999999" all selected and replaced by "5" reads 5; "1" replaced by "0" reads 0, below 1.
        assertNull(filter.filter("5", 0, 1, new SpannedString("999999"), 0, 6));
        assertEquals("", filter.filter("0", 0, 1, new SpannedString("1"), 0, 1));
        assertNull(filter.filter("", 0, 0, new SpannedString("5"), 0, 1));
    }
}
