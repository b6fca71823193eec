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

    /**
     * All four views must exist in the row layout with these types, or construction fails. Only
     * the receiver text and the nested options list are kept.
     */
    public ReceiverHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.wrapper);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.wrapper)");
        LinearLayout wrapper = (LinearLayout) findViewById;

        View findViewById2 = view.findViewById(R.id.textViewReceiver);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.textViewReceiver)");
        this.receiverText = (TextView) findViewById2;

        View findViewById3 = view.findViewById(R.id.linearLayoutExpandable);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.linearLayoutExpandable)");
        LinearLayout expandableLayout = (LinearLayout) findViewById3;

        View findViewById4 = view.findViewById(R.id.listViewOptions);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.listViewOptions)");
        this.optionsList = (RecyclerView) findViewById4;
    }
}
