/*
 * Drives the bundle search screen under Robolectric against the local backend. Each test signs in,
 * reaches the search through the home form's bundles button, and reads the promotion codes a pager
 * page lists once that page's progress bar has gone. The tests cover narrowing by tab, period and
 * text, falling back to the promotions cached in the app database when the API port is closed, and
 * storing a chosen bundle in the session's airtime request. After each test the backend is started
 * again and the database is closed.
 */
package net.calmetra.calmetra.pages.search;

import net.calmetra.calmetra.TestApp;
import static net.calmetra.calmetra.TestApp.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import app.pages.search.BundlesFragment;
import backend.BackendServer;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import net.calmetra.calmetra.MainActivity;
import net.calmetra.calmetra.R;
import net.calmetra.calmetra.datatbase.AppDatabase;
import net.calmetra.calmetra.models.Promotion;

import network.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import session.UserSession;

@RunWith(RobolectricTestRunner.class)
public class BundleSearchTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Replaced by every openSearch call; page() and codesShown() always read whichever search
     * screen was built last.
     */
    private BundleSearchActivity screen;

    @Before
    public void signIn() throws Exception {
        // The session is signed in before any activity is built, so the home form opens on a
        // signed-in user.
        TestApp.signIn(context, "650000031");
    }

    // The home form's bundles button opens the search; the form keeps its request on the way.
    private BundleSearchActivity openSearch() {
        // setup() runs create, start and resume, so the home form's views exist before the button
        // is clicked.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        home.get().findViewById(R.id.buttonBundles).performClick();
        // Robolectric records a started activity instead of launching it. The recorded intent is
        // used to build the search screen, so any extras the home form adds reach it.
        Intent search = shadowOf(home.get()).getNextStartedActivity();
        // Pausing the home form matches what happens when the search comes to the front.
        home.pause();
        return Robolectric.buildActivity(BundleSearchActivity.class, search).setup().get();
    }

    @After
    public void closeDatabase() {
        BackendServer.start();
        TestApp.closeDatabase();
    }

    private BundlesFragment page(int position) {
        // The fragment is looked up by the tag the pager gives it, "android:switcher:<pager
        // id>:<position>". The result is null until the pager has created that page, which is why
        // the test waits after changing tabs.
        return (BundlesFragment) screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }

    private List<String> codesShown(int position) throws InterruptedException {
        BundlesFragment page = page(position);
        // A page is read only after its determinate bar is GONE. Before that, its adapter may
        // still hold the items from an earlier load.
        idleUntil(() -> page.determinateBar.getVisibility() == View.GONE);
        List<String> codes = new ArrayList<>();
        for (Object promotion : page.adapter.items) codes.add(((Promotion) promotion).getCode());
        return codes;
    }

    /** The first page lists the active promotions by rank; tabs, periods and text narrow them. */
    @Test
    public void searchNarrowsTheActivePromotionsByCarrierPeriodAndText() throws Exception {
        screen = openSearch();
        // With no filter, page 0 lists all five active promotions in rank order.
        assertEquals(List.of("MTN-D1G", "ORA-S50", "NEX-M3G", "MTN-W30", "ORA-M5G"), codesShown(0));

        ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(2);
        idleUntil(() -> page(2) != null);
        // The third tab keeps two of the five, in the same relative order.
        assertEquals(List.of("MTN-D1G", "MTN-W30"), codesShown(2));

        screen.findViewById(R.id.buttonWeek).performClick();
        // The week period narrows the tab to one promotion and hides the row of period buttons.
        assertEquals(List.of("MTN-W30"), codesShown(2));
        assertEquals(View.GONE, screen.findViewById(R.id.linearLayoutPeriods).getVisibility());

        screen.findViewById(R.id.buttonMonth).performClick();
        // Under the month period no promotion matches, and the page shows its empty view instead
        // of a list.
        assertEquals(List.of(), codesShown(2));
        assertEquals(View.VISIBLE, page(2).linearLayoutNoTransaction.getVisibility());

        screen.findViewById(R.id.buttonClear).performClick();
        // Clear removes the period only: the tab's two promotions return and so does the period
        // row.
        assertEquals(List.of("MTN-D1G", "MTN-W30"), codesShown(2));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.linearLayoutPeriods).getVisibility());

        ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(0);
        ((EditText) screen.findViewById(R.id.editTextSearch)).setText("SMS");
        // Typing in the search field filters page 0 down to the one promotion whose text matches.
        assertEquals(List.of("ORA-S50"), codesShown(0));

        screen.findViewById(R.id.buttonClose).performClick();
        assertTrue(screen.isFinishing());
    }

    /** Offline, the search lists what the last load cached; with no cache it says there is none. */
    @Test
    public void offlineTheSearchFallsBackToTheCachedPromotions() throws Exception {
        // Binding port 0 takes a free loopback port, and closing the socket at the end of the try
        // leaves that port with no listener. Every API call then fails to connect.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty(ApiClient.URL_PROPERTY, "http://" + closed.getInetAddress().getHostAddress() + ":" + closed.getLocalPort() + "/");
        }
        screen = openSearch();
        // This is the first load, and it fails, so nothing is cached yet: the list is empty and
        // the empty view shows.
        assertEquals(List.of(), codesShown(0));
        assertEquals(View.VISIBLE, page(0).linearLayoutNoTransaction.getVisibility());

        BackendServer.start();
        screen = openSearch();
        assertEquals(5, codesShown(0).size());
        // Waits until the cache timestamp row exists. The cache is written after the list appears,
        // so without this wait the next offline open could find nothing cached.
        idleUntil(() -> AppDatabase.getInstance(context).cachedItemDao().findByName("calmetra_promotions_cached_time") != null);

        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty(ApiClient.URL_PROPERTY, "http://" + closed.getInetAddress().getHostAddress() + ":" + closed.getLocalPort() + "/");
        }
        screen = openSearch();
        // Offline again, the search lists the cached copy: the same five codes in the same order
        // as the online load.
        assertEquals(List.of("MTN-D1G", "ORA-S50", "NEX-M3G", "MTN-W30", "ORA-M5G"), codesShown(0));
    }

    /** Choosing a bundle stores it in the current request and opens the home form on it. */
    @Test
    public void choosingABundleStoresItForTheHomeForm() throws Exception {
        screen = openSearch();
        // Called only to wait for the first page to finish loading.
        codesShown(0);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) page(0).listViewTransactions;
        list.measure(0, 0);
        // Without a measure and layout pass the RecyclerView binds no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.layout(0, 0, 1000, 2000);
        // Position 1 is the second promotion in rank order.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imageButtonBuyAndActivate).performClick();
        assertEquals("ORA-S50", new UserSession(context).getAirtimeRequest().getCode());
        // The whole promotion is stored with the code, so its cost of 300 is available to the home
        // form.
        assertEquals(300, new UserSession(context).getAirtimeRequest().getPromotion().getCost());
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
