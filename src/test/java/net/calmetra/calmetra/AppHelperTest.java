package net.calmetra.calmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import app.service.AppHelper;

import net.calmetra.calmetra.app.collections.NetworkBundleType;
import net.calmetra.calmetra.app.collections.NetworkCarrier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Amounts in francs, and carriers and bundle types found from a typed number or from the backend's names. */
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
}
