package net.calmetra.calmetra;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.activity.tasks.HistoryCacheLoaderKt;
import app.activity.tasks.HistoryListeners;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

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
        HistoryListeners listeners = new HistoryListeners(this);
        ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(listeners);
        ((NestedScrollView) findViewById(R.id.scrollView)).setOnScrollChangeListener(listeners);
        onFirstPageLoaded();
    }

    public void refreshHistory() {
        ((View) binding.progressBar).setVisibility(View.VISIBLE);
    }

    public void loadMore() {
        refreshHistory();
    }

    // The cached list, read off the main thread; it is shown before any page of the server's.
    public void onFirstPageLoaded() {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> HistoryCacheLoaderKt.HistoryCacheLoader(this, (Continuation) continuation));
    }

    // The list shown is the list the screen holds: the coroutines hand it here and don't keep it.
    public static void displayTransactions(HistoryActivity activity, List list) {
        activity.transactions = list;
    }
}
