/*
 * Resets the static SearchState carrier and query on each creation. After that, typing, the period
 * buttons and page changes update that state and call refreshResults, which asks only the current
 * page's fragment to reload. The pager builds one BundlesFragment per title and records each
 * instance as it is created or restored, because those records are the activity's only way to
 * reach the fragments. SearchClickListener is attached to the close, month, week, day and clear
 * buttons with indexes 0 to 4.
 */
package net.calmetra.calmetra.pages.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import databinding.SharedBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.Locale;

import app.pages.search.CarrierPageListener;
import app.pages.search.BundlesFragment;
import app.pages.search.SearchClickListener;
import databinding.SearchLayoutBinding;
import net.calmetra.calmetra.R;
import state.SearchState;

/** Bundle search: a page per carrier, a period bar and a text query. */
public class BundleSearchActivity extends AppCompatActivity {
    /**
     * primaryView groups the search field, the clear row and the chosen-period row; secondaryView
     * holds the period bar. selectPeriod reads them back through casts.
     */
    public SearchLayoutBinding binding;
    // The pages in CarrierPageListener's order.
    private static final int[] TITLES = {R.string.all, R.string.camtel, R.string.mtn, R.string.orange, R.string.yoomee, R.string.nexttel};
    /**
     * Filled by instantiateItem. An entry stays null until its page has been built, which
     * refreshResults checks before using it.
     */
    private final BundlesFragment[] pages = new BundlesFragment[TITLES.length];
    private ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bundle_search);
        // SearchState is static, so without this reset the carrier and query of an earlier search
        // would still filter this one.
        SearchState.carrier = null;
        SearchState.query = "";
        binding = new SearchLayoutBinding(
                new SharedBinding(null, findViewById(R.id.editTextSearch), findViewById(R.id.linearLayoutClear), null, findViewById(R.id.linearLayoutPeriodChosen)),
                new SearchLayoutBinding(findViewById(R.id.linearLayoutPeriods), null));
        findViewById(R.id.buttonClose).setOnClickListener(new SearchClickListener(this, 0));
        findViewById(R.id.buttonMonth).setOnClickListener(new SearchClickListener(this, 1));
        findViewById(R.id.buttonWeek).setOnClickListener(new SearchClickListener(this, 2));
        findViewById(R.id.buttonDay).setOnClickListener(new SearchClickListener(this, 3));
        findViewById(R.id.buttonClear).setOnClickListener(new SearchClickListener(this, 4));
        ((EditText) findViewById(R.id.editTextSearch)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This only shows the clear row. Nothing in this watcher hides it again when the
                // text is deleted.
                if (s.length() > 0) findViewById(R.id.linearLayoutClear).setVisibility(View.VISIBLE);
                // Lower-cased with the default locale, the same way selectPeriod stores a period.
                SearchState.query = s.toString().toLowerCase(Locale.getDefault());
                refreshResults();
            }
        });
        pager = findViewById(R.id.pager);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed; the other
        // pages are held at STARTED.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Every position gets the same fragment type with nothing position-specific
                // passed, so the pages differ only through state set elsewhere.
                return new BundlesFragment();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After a rotation, super.instantiateItem returns the fragment the FragmentManager
                // already holds, without calling getItem. Recording this result, rather than
                // getItem's, keeps pages pointing at live fragments.
                pages[position] = (BundlesFragment) super.instantiateItem(container, position);
                return pages[position];
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TITLES[position]);
            }
        });
        pager.addOnPageChangeListener(new CarrierPageListener(this));
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
    }

    /** The shown page lists the stored promotions again, through the search as it now stands. */
    public void refreshResults() {
        // getCurrentItem indexes pages: with position 2 on screen, only pages[2] reloads. A page
        // not built yet, or whose determinateBar is still null, is skipped without a reload.
        BundlesFragment page = pages[pager.getCurrentItem()];
        if (page != null && page.determinateBar != null) {
            page.loadPromotions(false);
        }
    }

    /** "Month", "Week" or "Day": the query becomes the period, shown in place of the period bar. */
    public void selectPeriod(String period) {
        ((TextView) findViewById(R.id.textViewPeriod)).setText(period);
        ((LinearLayout) ((SharedBinding) binding.primaryView).h).setVisibility(View.VISIBLE);
        ((LinearLayout) ((SharedBinding) binding.primaryView).f).setVisibility(View.VISIBLE);
        ((LinearLayout) ((SearchLayoutBinding) binding.secondaryView).primaryView).setVisibility(View.GONE);
        // The period replaces any typed text as the query, so "Week" becomes "week". The text box
        // itself keeps whatever was typed.
        SearchState.query = period.toLowerCase(Locale.getDefault());
        refreshResults();
    }
}
