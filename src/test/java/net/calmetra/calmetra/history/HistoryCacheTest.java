package net.calmetra.calmetra.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import net.calmetra.calmetra.HistoryActivity;
import net.calmetra.calmetra.R;
import net.calmetra.calmetra.datatbase.AppDatabase;
import net.calmetra.calmetra.models.entities.AirtimeRequest;
import net.calmetra.calmetra.models.entities.CachedItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HistoryCacheTest {

    @After
    public void closeDatabase() {
        AppDatabase.instance.openHelper.helper.close();
        AppDatabase.instance = null;
    }

    /** The history kept in the database shows when the screen opens, handed to the main looper. */
    @Test
    public void cachedHistoryIsShownOnTheMainLooper() throws Exception {
        AirtimeRequest first = new AirtimeRequest("237677123456", "237650000001", 1500, "en", null);
        first.last_state = "completed";
        AirtimeRequest second = new AirtimeRequest("237699123456", "237650000001", 500, "en", null);
        second.last_state = "failed";
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).cachedItemDao()
                .insert(new CachedItem("calmetra_history", new Gson().toJson(Arrays.asList(first, second))));

        HistoryActivity screen = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        for (int i = 0; screen.transactions.size() == 0 && i < 500; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, screen.transactions.size());
        assertEquals("237699123456", ((AirtimeRequest) screen.transactions.get(1)).to);

        // Read again: the list read off the main thread waits on the main looper until it idles.
        screen.transactions = new ArrayList();
        screen.onFirstPageLoaded();
        for (int i = 0; shadowOf(Looper.getMainLooper()).isIdle() && screen.transactions.size() == 0 && i < 500; i++) {
            Thread.sleep(10);
        }
        assertEquals(0, screen.transactions.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, screen.transactions.size());
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
    }
}
