/*
 * Finds a row's wrapper layout and phone text once, so AutoNumberAdapter binds and
 * RowClickListener clicks can restyle and fill them directly.
 */
package app.payments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import net.calmetra.calmetra.R;

public final class AutoNumberHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout wrapper;
    public final TextView phoneText;

    public AutoNumberHolder(View view) {
        super(view);
        // Throws when the layout lacks the id, so a mismatched layout fails when the holder is
        // created rather than at bind.
        View wrapperView = view.findViewById(R.id.wrapper);
        Intrinsics.checkNotNullExpressionValue(wrapperView, "itemView.findViewById(R.id.wrapper)");
        this.wrapper = (RelativeLayout) wrapperView;

        View textViewPhone = view.findViewById(R.id.textViewPhone);
        Intrinsics.checkNotNullExpressionValue(textViewPhone, "itemView.findViewById(R.id.textViewPhone)");
        this.phoneText = (TextView) textViewPhone;
    }
}
