/*
 * currentPage, lastPageReached and transactions are public state that the fetch coroutine and the
 * shared listeners can read and change. refreshHistory launches the fetch on IO for the primary
 * number, and showCachedHistory launches the cache read. displayTransactions is the one method
 * here that replaces the shown list.
 */
package net.calmetra.calmetra;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.activity.tasks.FetchTransactionsCoroutine;
import app.activity.tasks.HistoryCacheLoaderKt;
import app.activity.tasks.HistoryListeners;
import app.payments.AirtimeRequestAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import net.calmetra.calmetra.pages.search.HistorySearchActivity;

import session.UserSession;

import views.ScreenBinding;

/**
 * The transaction history, 50 a page from the server; pulling down reloads from page 1 and
 * scrolling to the bottom asks for the next page. When page 1 can't be had, the cached list shows.
 */
public class HistoryActivity extends AppCompatActivity {

    public ScreenBinding binding;
    public int currentPage = 1;
    public boolean lastPageReached;
    /**
     * Replaced, not appended to, whenever displayTransactions runs.
     */
    public List transactions = new ArrayList();
    public AirtimeRequestAdapter adapter = new AirtimeRequestAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        binding = ScreenBinding.bind(findViewById(R.id.historyRoot));
        RecyclerView list = findViewById(R.id.recyclerViewHistory);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // One object serves as both the pull-to-refresh listener and the scroll listener.
        HistoryListeners listeners = new HistoryListeners(this);
        ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(listeners);
        ((NestedScrollView) findViewById(R.id.scrollView)).setOnScrollChangeListener(listeners);
        // The first fetch runs as soon as the screen is built.
        refreshHistory();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_history, menu);
        // Returning true shows the menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.historySearch) {
            startActivity(new Intent(this, HistorySearchActivity.class));
            return true;
        }
        // Other items fall back to the default handling.
        return super.onOptionsItemSelected(item);
    }

    // Asks for currentPage.
    public void refreshHistory() {
        ((View) binding.progressBar).setVisibility(View.VISIBLE);
        // The primary number is read from the session on every call; the coroutine gets this
        // activity, so it can read currentPage itself.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new FetchTransactionsCoroutine(this, new UserSession(this).getPrimaryNumber(), null));
    }

    /**
     * Runs the same fetch as a refresh; which page arrives depends only on currentPage at that
     * time.
     */
    public void loadMore() {
        refreshHistory();
    }

    // Page 1 failed: the cached list, read off the main thread.
    public void showCachedHistory() {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> HistoryCacheLoaderKt.HistoryCacheLoader(this, (Continuation) continuation));
    }

    // The list shown is the list the screen holds: the coroutines hand it here and don't keep it.
    public static void displayTransactions(HistoryActivity activity, List list) {
        // The field, the adapter and the caller all share the one list object; nothing is copied.
        activity.transactions = list;
        activity.adapter.items = list;
        // The whole list may differ, so every row is rebound.
        activity.adapter.notifyDataSetChanged();
    }
}
