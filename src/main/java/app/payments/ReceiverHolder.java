package app.payments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import checks.NullChecks;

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
        View wrapperView = view.findViewById(R.id.wrapper);
        NullChecks.checkExpressionNotNull(wrapperView, "itemView.findViewById(R.id.wrapper)");
        LinearLayout wrapper = (LinearLayout) wrapperView;

        View textViewReceiver = view.findViewById(R.id.textViewReceiver);
        NullChecks.checkExpressionNotNull(textViewReceiver, "itemView.findViewById(R.id.textViewReceiver)");
        this.receiverText = (TextView) textViewReceiver;

        View linearLayoutExpandable = view.findViewById(R.id.linearLayoutExpandable);
        NullChecks.checkExpressionNotNull(linearLayoutExpandable, "itemView.findViewById(R.id.linearLayoutExpandable)");
        LinearLayout expandableLayout = (LinearLayout) linearLayoutExpandable;

        View listViewOptions = view.findViewById(R.id.listViewOptions);
        NullChecks.checkExpressionNotNull(listViewOptions, "itemView.findViewById(R.id.listViewOptions)");
        this.optionsList = (RecyclerView) listViewOptions;
    }
}
