/*
 * Tests HistoryActivity's paging against the backend server. A @Before hook signs one user in and,
 * once per run, creates 51 airtime requests. Each test builds the activity and idles the main
 * looper until the first page arrives; some then lay out the NestedScrollView and scroll it to the
 * bottom to ask for the next page. The tests check 50-item pages, newest-first order,
 * lastPageReached, the progress bar, and the cached copy of the first page.
 */
package net.calmetra.calmetra.history;

import net.calmetra.calmetra.TestApp;
import static net.calmetra.calmetra.TestApp.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import auth.AuthorizationHeader;


import com.google.gson.Gson;

import java.util.List;

import net.calmetra.calmetra.HistoryActivity;
import net.calmetra.calmetra.R;
import net.calmetra.calmetra.app.cache.AirtimeRequestListTypeToken;
import net.calmetra.calmetra.datatbase.AppDatabase;
import net.calmetra.calmetra.models.AirtimeRequestBody;
import net.calmetra.calmetra.models.entities.AirtimeRequest;

import network.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class HistoryPagesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    // The server keeps its state from test to test, so the history is made once.
    private static boolean historyMade;

    /** A user whose history on the server is 51 requests, the newest to 237677000050. */
    @Before
    public void signInWithFiftyOneRequests() throws Exception {
        // Sign-in runs before every test to fill the session, but the requests are created only on
        // the first run.
        TestApp.signIn(context, "650000040");
        for (int i = 0; !historyMade && i <= 50; i++) {
            // i from 0 to 50 makes 51 requests, with receivers ending 00 to 50 and amounts 100 to
            // 150; the one ending 50 is the newest.
            ApiClient.getApi().requestAirtime(new AirtimeRequestBody(String.format("2376770000%02d", i), "237650000040", 100 + i, "en"),
                    "test", new AuthorizationHeader(context, 0).value(), "").execute();
        }
        historyMade = true;
    }

    @After
    public void closeDatabase() {
        TestApp.closeDatabase();
    }

    /** Lays the history out on a phone's screen and scrolls it to the bottom. */
    private static NestedScrollView scrollToTheBottom(HistoryActivity screen) {
        NestedScrollView scroll = screen.findViewById(R.id.scrollView);
        // Exact 1080 by 1920 specs give the scroll view a phone-sized viewport; without measure
        // and layout its child has no height to scroll.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 1080, 1920);
        // The offset is content height minus viewport height, the lowest position: for example,
        // content of 5000 in a 1920 viewport gives 3080.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        return scroll;
    }

    /** The server's first page of 50 shows, newest first, and is kept as the cached history. */
    @Test
    public void firstPageIsShownAndCached() throws Exception {
        HistoryActivity screen = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerViewHistory);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(50, list.getAdapter().getItemCount());
        assertEquals("237677000050", ((AirtimeRequest) screen.transactions.get(0)).to);
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());

        List<AirtimeRequest> cached = null;
        // The cached row may appear after the list shows, so this polls for up to 5 s.
        for (int i = 0; cached == null && i < 500; i++) {
            Thread.sleep(10);
            if (AppDatabase.getInstance(context).cachedItemDao().getItem("calmetra_history") != null) {
                cached = new Gson().fromJson(AppDatabase.getInstance(context).cachedItemDao().getItem("calmetra_history").item_value,
                        new AirtimeRequestListTypeToken().getType());
            }
        }
        // The cached copy holds exactly the first page, newest first, like the screen.
        assertEquals(50, cached.size());
        assertEquals("237677000050", cached.get(0).to);
    }

    /**
     * Scrolling to the bottom asks for the next page, which goes after the first; a page shorter
     * than 50 is the last, so the bottom asks for nothing more.
     */
    @Test
    public void bottomOfTheListLoadsTheNextPageUntilTheLast() throws Exception {
        HistoryActivity screen = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        idleUntil(() -> screen.transactions.size() > 0);
        NestedScrollView scroll = scrollToTheBottom(screen);
        // Reaching the bottom shows the progress bar at once, before the next page arrives.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.progressBar).getVisibility());
        idleUntil(() -> screen.transactions.size() > 50);
        assertEquals(51, screen.transactions.size());
        assertEquals("237677000050", ((AirtimeRequest) screen.transactions.get(0)).to);
        // The second page holds the one remaining request, the oldest, appended at index 50 after
        // the first page.
        assertEquals("237677000000", ((AirtimeRequest) screen.transactions.get(50)).to);
        assertTrue(screen.lastPageReached);

        // Scrolling up and then to the bottom again after the last page must not start another
        // load, so the progress bar stays hidden.
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
    }

    /** With exactly a page of history, the next page comes back empty and the list stays as it is. */
    @Test
    public void anEmptyNextPageKeepsTheList() throws Exception {
        // A separate user with exactly 50 requests, so the first page is full and only the empty
        // second page can mark the end.
        TestApp.signIn(context, "650000047");
        for (int i = 0; i < 50; i++) {
            ApiClient.getApi().requestAirtime(new AirtimeRequestBody(String.format("2376770001%02d", i), "237650000047", 100 + i, "en"),
                    "test", new AuthorizationHeader(context, 0).value(), "").execute();
        }
        HistoryActivity screen = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        idleUntil(() -> screen.transactions.size() > 0);
        scrollToTheBottom(screen);
        idleUntil(() -> screen.lastPageReached);
        assertEquals(50, screen.transactions.size());
        // This user's newest request is i = 49, whose receiver ends in 149.
        assertEquals("237677000149", ((AirtimeRequest) screen.transactions.get(0)).to);
    }
}
