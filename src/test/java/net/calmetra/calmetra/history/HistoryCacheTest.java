/*
 * Tests HistoryActivity when the server can't be reached. openOffline seeds the cached-history row
 * with a Gson list and points ApiClient at a loopback port that was bound and then released. It
 * builds the activity and drives the main looper until the cached list appears; its finally block
 * starts the backend again. The tests then read the laid-out rows: their text and state, which
 * actions each request state offers, and what those actions start and keep in the session.
 */
package net.calmetra.calmetra.history;

import net.calmetra.calmetra.TestApp;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.google.gson.Gson;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;

import net.calmetra.calmetra.BadNumberActivity;
import net.calmetra.calmetra.HistoryActivity;
import net.calmetra.calmetra.MainActivity;
import net.calmetra.calmetra.R;
import net.calmetra.calmetra.datatbase.AppDatabase;
import net.calmetra.calmetra.models.entities.AirtimeRequest;
import net.calmetra.calmetra.models.entities.CachedItem;

import network.ApiClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import session.UserSession;

@RunWith(RobolectricTestRunner.class)
public class HistoryCacheTest {

    @After
    public void closeDatabase() {
        // Each test opens the database through getInstance; closing it here makes the next test
        // open it anew.
        TestApp.closeDatabase();
    }

    /** Opens the history with the server out of reach, once the cached list shows. */
    private static HistoryActivity openOffline(AirtimeRequest... cached) throws Exception {
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).cachedItemDao()
                .insert(new CachedItem("calmetra_history", new Gson().toJson(Arrays.asList(cached))));
        // Port 0 takes a free port, and the socket closes at once, so nothing listens at the
        // address the client is pointed to.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty(ApiClient.URL_PROPERTY, "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        try {
            HistoryActivity screen = Robolectric.buildActivity(HistoryActivity.class).setup().get();
            // Waits up to 5 s (500 × 10 ms) for work to reach the main looper; the loop ends at
            // once if work is already queued.
            for (int i = 0; shadowOf(Looper.getMainLooper()).isIdle() && i < 500; i++) {
                Thread.sleep(10);
            }
            // The failure and then the cached list each wait on the main looper.
            for (int i = 0; screen.transactions.size() == 0 && i < 500; i++) {
                // Until the cached rows arrive, the progress bar must stay visible at every step.
                assertEquals(View.VISIBLE, screen.findViewById(R.id.progressBar).getVisibility());
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            RecyclerView list = screen.findViewById(R.id.recyclerViewHistory);
            // measure and layout give the RecyclerView bounds so that it creates child views; the
            // tests' getChildAt calls depend on this.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 2000);
            return screen;
        } finally {
            // Runs even when a step above fails, so the backend is started again before the next
            // test.
            BackendServer.start();
        }
    }

    private static AirtimeRequest request(String to, String state) {
        // Every row has the same sender, amount and language; only the receiver and last_state
        // differ.
        AirtimeRequest request = new AirtimeRequest(to, "237650000001", 1500, "en", null);
        request.last_state = state;
        request.created_at = "2026-12-16T10:00:00.000Z";
        return request;
    }

    /**
     * With the server out of reach, the history kept in the database shows: read off the main
     * thread, then handed to the main looper, which draws the rows and hides the progress bar.
     */
    @Test
    public void cachedHistoryShowsWhenTheServerCantBeReached() throws Exception {
        HistoryActivity screen = openOffline(request("237677123456", "completed"), request("237699123456", "failed"));
        RecyclerView list = screen.findViewById(R.id.recyclerViewHistory);
        assertEquals(2, list.getAdapter().getItemCount());
        // Child 1 is the second cached request, so the rows follow the cached order.
        assertEquals("237699123456", ((TextView) list.getChildAt(1).findViewById(R.id.textViewReceiver)).getText().toString());
        assertEquals(screen.getString(R.string.failed), ((TextView) list.getChildAt(1).findViewById(R.id.textViewState)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
    }

    /**
     * A tapped row opens its actions by state: a completed one runs again on the home form (the
     * request kept for it), a bad number is switched on BadNumberActivity.
     */
    @Test
    public void rowActionsRunAgainAndSwitchTheNumber() throws Exception {
        HistoryActivity screen = openOffline(request("237677123456", "completed"), request("237699123456", "bad_number"));
        RecyclerView list = screen.findViewById(R.id.recyclerViewHistory);
        View completed = list.getChildAt(0);
        // Clicking a row expands its action area; for a completed request, switch-number stays
        // hidden.
        completed.performClick();
        assertEquals(View.VISIBLE, completed.findViewById(R.id.linearLayoutExpandable).getVisibility());
        assertEquals(View.GONE, completed.findViewById(R.id.switchNumber).getVisibility());
        completed.findViewById(R.id.runTransaction).performClick();
        Intent runAgain = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), runAgain.getComponent().getClassName());
        assertEquals("true", runAgain.getStringExtra("UPDATE_FORM"));
        assertEquals("237677123456", new UserSession(screen).getAirtimeRequest().to);

        View badNumber = list.getChildAt(1);
        // For bad_number the actions swap: run-again is hidden and switch-number is shown.
        assertEquals(View.GONE, badNumber.findViewById(R.id.runTransaction).getVisibility());
        badNumber.findViewById(R.id.switchNumber).performClick();
        Intent switchNumber = shadowOf(screen).getNextStartedActivity();
        assertEquals(BadNumberActivity.class.getName(), switchNumber.getComponent().getClassName());
        // The intent carries PREV_ACTIVITY set to "history", and the session again holds the
        // tapped request.
        assertEquals("history", switchNumber.getStringExtra("PREV_ACTIVITY"));
        assertEquals("237699123456", new UserSession(screen).getAirtimeRequest().to);
    }
}
