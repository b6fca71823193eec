/*
 * Checks that the history's search screen filters cached airtime requests by receiver number. The
 * test seeds the local database with a JSON list of two requests, opens the history screen and
 * clicks its search menu item. It then builds the search screen from the intent that click started
 * and waits until that screen has loaded its list. Finally it types part of a number, checks the
 * single match, and checks that close finishes the screen.
 */
package net.calmetra.calmetra.history;

import net.calmetra.calmetra.TestApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.google.gson.Gson;

import java.util.Arrays;

import net.calmetra.calmetra.HistoryActivity;
import net.calmetra.calmetra.R;
import net.calmetra.calmetra.datatbase.AppDatabase;
import net.calmetra.calmetra.models.entities.AirtimeRequest;
import net.calmetra.calmetra.models.entities.CachedItem;
import net.calmetra.calmetra.pages.search.HistorySearchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class HistorySearchTest {

    @After
    public void closeDatabase() {
        // Runs after each test, so the database opened through AppDatabase.getInstance is closed
        // before the next test.
        TestApp.closeDatabase();
    }

    /** The history's search action finds the cached requests whose receiver number holds the digits typed; close ends it. */
    @Test
    public void searchFindsCachedRequestsByReceiverNumber() throws Exception {
        BackendServer.start();
        AirtimeRequest mtn = new AirtimeRequest("237677123456", "237650000001", 1500, "en", null);
        AirtimeRequest orange = new AirtimeRequest("237699123456", "237650000001", 500, "en", null);
        mtn.created_at = orange.created_at = "2026-12-16T10:00:00.000Z";
        // Both requests are stored as one Gson JSON array in a single cached item under the key
        // "calmetra_history".
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).cachedItemDao()
                .insert(new CachedItem("calmetra_history", new Gson().toJson(Arrays.asList(mtn, orange))));
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        ShadowActivity shadowHistory = shadowOf(history);
        shadowHistory.clickMenuItem(R.id.historySearch);
        // Building from the intent the menu click started gives the search screen the same extras
        // the history screen sent.
        HistorySearchActivity search = Robolectric.buildActivity(HistorySearchActivity.class, shadowHistory.getNextStartedActivity()).setup().get();
        // Polls up to 500 times with 10 ms sleeps, so about 5 s, running main-looper work each
        // time until the list is loaded; typing before that would filter an empty list.
        for (int i = 0; search.history.size() == 0 && i < 500; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((EditText) search.findViewById(R.id.editTextSearch)).setText("699 12");
        RecyclerView results = search.findViewById(R.id.recyclerViewResults);
        // The count is read right after setText, so the filter has to run on the text change
        // itself.
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("237699123456", ((AirtimeRequest) search.adapter.items.get(0)).to);

        search.findViewById(R.id.buttonClose).performClick();
        assertTrue(search.isFinishing());
    }
}
