/*
 * Handles clicks for several controls of BundleSearchActivity with one listener class, choosing
 * the action by the index given at construction. Index 0 closes the activity, indexes 1 to 3
 * select the Month, Week or Day period, and every other index resets the text search. The reset
 * path writes SearchState.query before calling refreshResults, so the results follow the cleared
 * query.
 */
package app.pages.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import databinding.SharedBinding;

import databinding.SearchLayoutBinding;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import net.calmetra.calmetra.pages.search.BundleSearchActivity;

import state.SearchState;

public final class SearchClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; for example index 2 calls selectPeriod("Week") and index 7 falls through
     * to the reset branch.
     */
    public final int index;
    public final BundleSearchActivity activity;

    public SearchClickListener(BundleSearchActivity bundleSearchActivity, int index) {
        this.index = index;
        activity = bundleSearchActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                // Throws from the Kotlin check if the listener was built with a null activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectPeriod("Month");
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectPeriod("Week");
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectPeriod("Day");
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SearchLayoutBinding searchBinding = activity.binding;
                // Reading binding while it is null throws UninitializedPropertyAccessException
                // from this call, so the throw null after it is never reached.
                if (searchBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((EditText) ((SharedBinding) searchBinding.primaryView).e).setText("");
                // Each step rereads activity.binding and checks it again before touching the next
                // view.
                SearchLayoutBinding clearBinding = activity.binding;
                if (clearBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) ((SharedBinding) clearBinding.primaryView).f).setVisibility(View.GONE);
                SearchLayoutBinding periodChosenBinding = activity.binding;
                if (periodChosenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) ((SharedBinding) periodChosenBinding.primaryView).h).setVisibility(View.GONE);
                SearchLayoutBinding periodsBinding = activity.binding;
                if (periodsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) ((SearchLayoutBinding) periodsBinding.secondaryView).primaryView).setVisibility(View.VISIBLE);
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                // Lower-casing the empty string gives the empty string in every locale, so query
                // becomes "".
                String lowerCase = "".toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                SearchState.query = lowerCase;
                // Runs after query is set, so the refresh sees the cleared value.
                activity.refreshResults();
                return;
            }
        }
    }
}
