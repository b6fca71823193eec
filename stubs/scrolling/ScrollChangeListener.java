// Stands in for NestedScrollView.OnScrollChangeListener under the name HistoryListeners uses; the scroll's new top goes on to the app's two-argument form.
package scrolling;

import androidx.core.widget.NestedScrollView;

public interface ScrollChangeListener extends NestedScrollView.OnScrollChangeListener {
    void onScrollChange(NestedScrollView nestedScrollView, int scrollY);

    @Override
    default void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        onScrollChange(v, scrollY);
    }
}
