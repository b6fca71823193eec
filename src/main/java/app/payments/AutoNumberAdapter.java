/*
 * Lists AutoNumber entries in a RecyclerView, one row per entry showing its phone. Rows are
 * inflated into AutoNumberHolder. Each bind shades the row whose position equals selectedPosition
 * and attaches a kind 0 RowClickListener, which changes the selection and asks the adapter to
 * rebind the previous row.
 */
package app.payments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import net.calmetra.calmetra.R;
import net.calmetra.calmetra.models.AutoNumber;

public final class AutoNumberAdapter extends RecyclerView.Adapter {

    /**
     * The list is static, so it is shared by every adapter instance and read directly by
     * RowClickListener. Its contents outlive any single adapter.
     */
    public static List numbers;

    /**
     * -1 means no row is selected. RowClickListener moves this on each click.
     */
    public int selectedPosition = -1;

    static {
        // Kind 0 makes contains, indexOf, lastIndexOf and remove match only AutoNumber objects.
        List autoNumbers = new TypedList(0);
        numbers = autoNumbers;
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");

        // attachToRoot is false because RecyclerView adds the row view to parent itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.list_layout_auto_number, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new AutoNumberHolder(itemView);
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AutoNumberHolder autoNumberHolder = (AutoNumberHolder) holder;
        AutoNumber number = (AutoNumber) numbers.get(position);
        // For example, with selectedPosition 2, row 2 binds faint gray and every other row binds
        // white.
        boolean itemIsSelected = position == selectedPosition;
        if (itemIsSelected) {
            autoNumberHolder.wrapper.setBackgroundResource(R.color.colorFaintGray);
        } else {
            autoNumberHolder.wrapper.setBackgroundResource(R.color.colorWhite);
        }

        autoNumberHolder.phoneText.setText(number.getPhone());
        // A new listener on each bind captures this bind's position and holder.
        autoNumberHolder.itemView.setOnClickListener(new RowClickListener(this, position, autoNumberHolder, 0));
    }

    public final int getItemCount() {
        return numbers.size();
    }
}
