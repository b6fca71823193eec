/*
 * Turns ViewPager page selection into the carrier held in the static SearchState.carrier, then
 * asks the BundleSearchActivity to refresh its results. Only onPageSelected does work; the scroll
 * callbacks are left empty.
 */
package app.pages.search;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import net.calmetra.calmetra.app.collections.NetworkCarrier;
import net.calmetra.calmetra.pages.search.BundleSearchActivity;

import state.SearchState;

public final class CarrierPageListener implements ViewPager.OnPageChangeListener {
    public final BundleSearchActivity activity;

    public CarrierPageListener(BundleSearchActivity bundleSearchActivity) {
        activity = bundleSearchActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {

        Log.i("position", String.valueOf(position));

        // Pages 1 to 5 each map to one carrier, for example position 3 sets ORANGE; position 0 or
        // any value above 5 sets the carrier to null.
        switch (position) {


            default : {
                SearchState.carrier = null;
                break;
            }

            case 1 : {
                SearchState.carrier = NetworkCarrier.CAMTEL;
                break;
            }
            case 2 : {
                SearchState.carrier = NetworkCarrier.MTN_CAMEROON;
                break;
            }

            case 3 : {
                SearchState.carrier = NetworkCarrier.ORANGE;
                break;
            }

            case 4 : {
                SearchState.carrier = NetworkCarrier.YOOMEE;
                break;
            }

            case 5 : {
                SearchState.carrier = NetworkCarrier.NEXTTEL;
                break;
            }



        }



        Log.i("onPageSelected", new Gson().toJson(SearchState.carrier));


        // The carrier is written before this call, so anything the refresh reads from SearchState
        // sees the newly selected page; the logs around it record the carrier before and after.
        activity.refreshResults();

        Log.i("onPageSelected", new Gson().toJson(SearchState.carrier));

    }
}
