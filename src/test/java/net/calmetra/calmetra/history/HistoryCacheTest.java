package net.calmetra.calmetra.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.google.gson.Gson;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;

import net.calmetra.calmetra.HistoryActivity;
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

@RunWith(RobolectricTestRunner.class)
public class HistoryCacheTest {

    @After
    public void closeDatabase() {
        AppDatabase.instance.openHelper.helper.close();
        AppDatabase.instance = null;
    }

    /**
     * With the server out of reach, the history kept in the database shows: read off the main
     * thread, then handed to the main looper, which draws the rows and hides the progress bar.
     */
    @Test
    public void cachedHistoryShowsWhenTheServerCantBeReached() throws Exception {
        AirtimeRequest first = new AirtimeRequest("237677123456", "237650000001", 1500, "en", null);
        first.last_state = "completed";
        AirtimeRequest second = new AirtimeRequest("237699123456", "237650000001", 500, "en", null);
        second.last_state = "failed";
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).cachedItemDao()
                .insert(new CachedItem("calmetra_history", new Gson().toJson(Arrays.asList(first, second))));
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty(ApiClient.URL_PROPERTY, "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        HistoryActivity screen;
        try {
            screen = Robolectric.buildActivity(HistoryActivity.class).setup().get();
            for (int i = 0; shadowOf(Looper.getMainLooper()).isIdle() && i < 500; i++) {
                Thread.sleep(10);
            }
            // The failure and then the cached list each wait on the main looper.
            for (int i = 0; screen.transactions.size() == 0 && i < 500; i++) {
                assertEquals(View.VISIBLE, screen.findViewById(R.id.progressBar).getVisibility());
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } finally {
            BackendServer.start();
        }
        RecyclerView list = screen.findViewById(R.id.recyclerViewHistory);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("237699123456", ((TextView) list.getChildAt(1).findViewById(R.id.textViewReceiver)).getText().toString());
        assertEquals(screen.getString(R.string.failed), ((TextView) list.getChildAt(1).findViewById(R.id.textViewState)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
    }
}
