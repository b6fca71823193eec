/*
 * Runnable that briefly marks one row of the Good Deal list: it finds the row for a stored adapter
 * position, paints it gray, and schedules a ViewAction carrying colorWhite and the row 1500 ms
 * later.
 */
package app.activity.tasks;

import databinding.SharedBinding;
import androidx.recyclerview.widget.RecyclerView;

import actions.ViewAction;
import support.AppUtils;
import threads.MainThread;

import net.calmetra.calmetra.GoodDealActivity;
import net.calmetra.calmetra.R;

public final class GoodDealHighlightTask implements Runnable {
    public final GoodDealActivity activity;
    public final int position;

    public GoodDealHighlightTask(GoodDealActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        GoodDealActivity owner = this.activity;
        AppUtils.checkNotNullParameter(owner, "this$0");
        SharedBinding binding = owner.binding;
        if (binding != null) {
            // Returns null when no view holder exists for that position, for example when the row
            // is not laid out, and then nothing is painted.
            RecyclerView.ViewHolder row = ((RecyclerView) binding.e).findViewHolderForAdapterPosition(this.position);
            if (row != null) {
                row.itemView.setBackgroundResource(R.color.colorGray);
                MainThread.postDelayed(new ViewAction(R.color.colorWhite, 3, row), 1500L);
                return;
            }
            return;
        }
        AppUtils.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
