/*
 * Creates view holders directly from three adapters. Each holder is bound to one item and then to
 * another, as a recycling list would do, and the test checks that the second bind resets the
 * visibility or background left by the first. All holders share one RecyclerView parent with a
 * linear layout manager, built on a bare Activity.
 */
package net.calmetra.calmetra;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.payments.AutoNumberAdapter;
import app.payments.AutoNumberHolder;
import app.payments.BundleViewHolder;
import app.payments.OptionAdapter;
import app.payments.OptionViewHolder;
import app.payments.PromotionListAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import net.calmetra.calmetra.models.AutoNumber;
import net.calmetra.calmetra.models.GoodDealOption;
import net.calmetra.calmetra.models.Promotion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A row bound anew, as a list recycles it, shows what its new item calls for. */
@RunWith(RobolectricTestRunner.class)
public class RecycledRowsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecyclerView parent = new RecyclerView(activity);

    {
        // The instance initializer runs after the field initializers above, so parent already
        // exists; it gets its layout manager before any holder is created against it.
        parent.setLayoutManager(new LinearLayoutManager(activity));
    }

    /** A row that showed a free option or bundle, bound to a priced one, shows its price and buy button. */
    @Test
    public void aPricedItemShowsItsPriceOnARowThatShowedAFreeOne() {
        OptionAdapter options = new OptionAdapter();
        // Price 0 comes first, then 200: a bind that hides the price for the free option must show
        // it again on the same holder.
        options.options = Arrays.asList(new GoodDealOption(0, "GD-FREE"), new GoodDealOption(200, "GD-ORA-200"));
        OptionViewHolder option = (OptionViewHolder) options.onCreateViewHolder(parent, 0);
        options.onBindViewHolder(option, 0);
        options.onBindViewHolder(option, 1);
        assertEquals(View.VISIBLE, option.priceView.getVisibility());

        PromotionListAdapter bundles = new PromotionListAdapter(1);
        bundles.items = Arrays.asList(new Promotion(1, 0, 86400, null, null, "MTN-FREE", "MTN Cameroon", "bundle", "data", ""),
                new Promotion(2, 500, 86400, null, null, "MTN-D1G", "MTN Cameroon", "bundle", "data", ""));
        BundleViewHolder bundle = (BundleViewHolder) bundles.onCreateViewHolder(parent, 0);
        bundles.onBindViewHolder(bundle, 0);
        bundles.onBindViewHolder(bundle, 1);
        assertEquals(View.VISIBLE, bundle.buyButton.getVisibility());
    }

    /** A number chosen, then chosen again to deselect it, stays white when its row is bound anew. */
    @Test
    public void aDeselectedNumberStaysUnselectedWhenBoundAgain() {
        AutoNumberAdapter numbers = new AutoNumberAdapter();
        // numbers is static on AutoNumberAdapter, so this list is shared by every instance and
        // outlives the test unless it is replaced.
        AutoNumberAdapter.numbers = new ArrayList<>(Arrays.asList(new AutoNumber("650000001")));
        AutoNumberHolder row = (AutoNumberHolder) numbers.onCreateViewHolder(parent, 0);
        numbers.onBindViewHolder(row, 0);
        // Two clicks select and then deselect; the rebind must read the deselected state and paint
        // the wrapper white.
        row.itemView.performClick();
        row.itemView.performClick();
        numbers.onBindViewHolder(row, 0);
        assertEquals(activity.getColor(R.color.colorWhite), ((ColorDrawable) row.wrapper.getBackground()).getColor());
    }
}
