/*
 * Listens on the history screen for pull-to-refresh and for scrolls to the bottom. It drives the
 * paging state held on HistoryActivity: currentPage, lastPageReached and the transactions list.
 */
package app.activity.tasks;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import common.AppUtils;

import java.util.ArrayList;

import net.calmetra.calmetra.HistoryActivity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import scrolling.ScrollChangeListener;

import views.ScreenBinding;

public final class HistoryListeners implements ScrollChangeListener, OnRefreshListener {
    public final HistoryActivity activity;

    /**
     * Resets paging before refreshHistory runs, so the next load starts at page 1 with an empty
     * list, and a page-1 response then replaces the list. The refresh spinner is stopped right
     * away, not when the load finishes. Throws if binding is not set.
     */
    @Override
    public final void onRefresh() {
        HistoryActivity historyActivity = this.activity;
        AppUtils.checkNotNullParameter(historyActivity, "this$0");
        historyActivity.currentPage = 1;
        historyActivity.lastPageReached = false;
        historyActivity.transactions = new ArrayList();
        historyActivity.refreshHistory();
        ScreenBinding binding = historyActivity.binding;
        if (binding != null) {
            ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        } else {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollY) {
        HistoryActivity historyActivity = this.activity;
        AppUtils.checkNotNullParameter(historyActivity, "this$0");
        AppUtils.checkNotNullParameter(nestedScrollView, "v");
        // Scrolled to the bottom of the content.
        if (scrollY == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
            // The bottom check is an exact match: with a 2000px child in an 800px view, it fires
            // only at scrollY 1200. The page number advances before the flag is read, and loadMore
            // runs only while lastPageReached is false.
            int page = historyActivity.currentPage + 1;
            historyActivity.currentPage = page;
            if (historyActivity.lastPageReached) {
                historyActivity.lastPageReached = true;
            } else {
                historyActivity.loadMore();
            }
        }
    }

    public HistoryListeners(HistoryActivity historyActivity) {
        this.activity = historyActivity;
    }
}
