// Stands in for SwipeRefreshLayout.OnRefreshListener under the name HistoryListeners uses.
package refresh;

public interface RefreshListener extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
}
