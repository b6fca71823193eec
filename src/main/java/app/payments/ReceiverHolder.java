/*
 * Keeps a receiver row's label text and its nested options RecyclerView as fields for an adapter
 * to fill. The constructor looks up four ids in the row layout, null-checks each one and casts it
 * to its widget type.
 */
package app.payments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import net.calmetra.calmetra.R;

public final class ReceiverHolder extends RecyclerView.ViewHolder {

    public final TextView receiverText;
    public final RecyclerView optionsList;

    public ReceiverHolder(View view) {
        super(view);
        // A missing id throws from checkNotNullExpressionValue, and a view of another type throws
        // ClassCastException, so a mismatched layout fails when the holder is created.
        View wrapperView = view.findViewById(R.id.wrapper);
        Intrinsics.checkNotNullExpressionValue(wrapperView, "itemView.findViewById(R.id.wrapper)");
        LinearLayout wrapper = (LinearLayout) wrapperView;

        View textViewReceiver = view.findViewById(R.id.textViewReceiver);
        Intrinsics.checkNotNullExpressionValue(textViewReceiver, "itemView.findViewById(R.id.textViewReceiver)");
        this.receiverText = (TextView) textViewReceiver;

        View linearLayoutExpandable = view.findViewById(R.id.linearLayoutExpandable);
        Intrinsics.checkNotNullExpressionValue(linearLayoutExpandable, "itemView.findViewById(R.id.linearLayoutExpandable)");
        LinearLayout expandableLayout = (LinearLayout) linearLayoutExpandable;

        View listViewOptions = view.findViewById(R.id.listViewOptions);
        Intrinsics.checkNotNullExpressionValue(listViewOptions, "itemView.findViewById(R.id.listViewOptions)");
        this.optionsList = (RecyclerView) listViewOptions;
    }
}
