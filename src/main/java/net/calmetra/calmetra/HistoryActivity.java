package net.calmetra.calmetra;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import views.CachedItemDao;

/**
 * The transaction history: the cached list first, then the server's pages, 50 a page; pulling
 * down reloads from page 1 and scrolling to the bottom asks for the next page.
 */
public class HistoryActivity extends AppCompatActivity {
    public static int HISTORY_INIT_FLAG;

    public CachedItemDao binding;
    public int currentPage = 1;
    public boolean lastPageReached;
    public List transactions = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        binding = CachedItemDao.bind(findViewById(R.id.historyRoot));
    }

    public void refreshHistory() {
    }

    public void loadMore() {
        refreshHistory();
    }

    public void onFirstPageLoaded() {
    }

    // The list shown is the list the screen holds: the coroutines hand it here and don't keep it.
    public static void displayTransactions(HistoryActivity activity, List list) {
        activity.transactions = list;
    }
}
