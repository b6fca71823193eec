/*
 * Handles a row click for three kinds of list, chosen by kind: AutoNumber selection, airtime
 * request expand and collapse, and a confirmation dialog before a phone number is deleted. On
 * click, owner and payload are cast to the types that kind expects, so a mismatched pair throws
 * ClassCastException at that point. The first two kinds store the clicked position in the owning
 * adapter's selectedPosition and change the clicked row's views directly. When the row differs
 * from the previous one, they call notifyItemChanged for the old position so it is rebound. The
 * third kind only builds and shows the dialog.
 */
package app.payments;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import net.calmetra.calmetra.R;
import net.calmetra.calmetra.models.AutoNumber;

import app.activity.tasks.DismissDialogListener;

public final class RowClickListener implements View.OnClickListener {

    // 0: auto number row, 1: airtime request row, otherwise: phone number deletion
    public final int kind;
    /**
     * Cast on click to AutoNumberAdapter, AirtimeRequestAdapter or PaymentNumberAdapter according
     * to kind.
     */
    public final RecyclerView.Adapter owner;
    public final int position;
    /**
     * An AutoNumberHolder for kind 0, an AirtimeViewHolder for kind 1, and the phone String
     * otherwise.
     */
    public final Object payload;

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                AutoNumberAdapter autoNumberAdapter = (AutoNumberAdapter) owner;
                AutoNumberHolder autoNumberHolder = (AutoNumberHolder) payload;
                Intrinsics.checkNotNullParameter(autoNumberAdapter, "this$0");
                Intrinsics.checkNotNullParameter(autoNumberHolder, "$holder");
                int previousPosition = autoNumberAdapter.selectedPosition;
                autoNumberAdapter.selectedPosition = position;
                // Clearing the clicked item's flag when the row changes forces the else branch, so
                // a click on a new row always selects it, while a second click on the same row
                // finds the flag set and deselects it. For example, with row 2 selected, clicking
                // row 5 turns row 5 gray, sets its flag and rebinds row 2, which no longer matches
                // selectedPosition and binds white.
                if (previousPosition != position) {
                    ((AutoNumber) AutoNumberAdapter.numbers.get(position)).setSelected(false);
                }
                if (((AutoNumber) AutoNumberAdapter.numbers.get(position)).isSelected()) {
                    autoNumberHolder.wrapper.setBackgroundResource(R.color.colorWhite);
                    ((AutoNumber) AutoNumberAdapter.numbers.get(position)).setSelected(false);
                    // A deselected row is no longer the selected position, so a rebind keeps it white.
                    autoNumberAdapter.selectedPosition = -1;
                } else {
                    autoNumberHolder.wrapper.setBackgroundResource(R.color.colorGray);
                    ((AutoNumber) AutoNumberAdapter.numbers.get(position)).setSelected(true);
                }
                if (previousPosition != position) {
                    autoNumberAdapter.notifyItemChanged(previousPosition);
                    return;
                }
                return;
            case 1:
                AirtimeRequestAdapter airtimeRequestAdapter = (AirtimeRequestAdapter) owner;
                AirtimeViewHolder airtimeViewHolder = (AirtimeViewHolder) payload;
                Intrinsics.checkNotNullParameter(airtimeRequestAdapter, "this$0");
                Intrinsics.checkNotNullParameter(airtimeViewHolder, "$holder");
                // One detailsVisible flag serves the whole adapter. Moving to a different row
                // resets it, so the new row always expands, and a repeat click on the same row
                // toggles it. The previously open row is then rebound through notifyItemChanged.
                int previousOpenPosition = airtimeRequestAdapter.selectedPosition;
                airtimeRequestAdapter.selectedPosition = position;
                if (previousOpenPosition != position) {
                    airtimeRequestAdapter.detailsVisible = false;
                }
                if (airtimeRequestAdapter.detailsVisible) {
                    airtimeViewHolder.expandableLayout.setVisibility(View.GONE);
                    airtimeRequestAdapter.detailsVisible = false;
                } else {
                    airtimeViewHolder.expandableLayout.setVisibility(View.VISIBLE);
                    airtimeRequestAdapter.detailsVisible = true;
                }
                if (previousOpenPosition != position) {
                    airtimeRequestAdapter.notifyItemChanged(previousOpenPosition);
                    return;
                }
                return;
            default:
                PaymentNumberAdapter phoneNumberAdapter = (PaymentNumberAdapter) owner;
                String phone = (String) payload;
                Intrinsics.checkNotNullParameter(phoneNumberAdapter, "this$0");
                Intrinsics.checkNotNullParameter(phone, "$phone");
                // The context is re-read and checked before each use. The throw null only runs if
                // throwUninitializedPropertyAccessException returns.
                Context context = phoneNumberAdapter.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                // The message and both button labels are read from the string resources of the
                // adapter's context.
                String message = context.getResources().getString(R.string.confirm_delete);
                Intrinsics.checkNotNullExpressionValue(message, "context.resources.getStr…(R.string.confirm_delete)");
                Context yesContext = phoneNumberAdapter.context;
                if (yesContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                String yesLabel = yesContext.getResources().getString(R.string.yes);
                Intrinsics.checkNotNullExpressionValue(yesLabel, "context.resources.getString(R.string.yes)");
                Context noContext = phoneNumberAdapter.context;
                if (noContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                String noLabel = noContext.getResources().getString(R.string.no);
                Intrinsics.checkNotNullExpressionValue(noLabel, "context.resources.getString(R.string.no)");
                Context dialogContext = phoneNumberAdapter.context;
                if (dialogContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);
                builder.setCancelable(false);
                builder.setTitle("");
                builder.setMessage(message);
                // The yes button hands the adapter, position and phone to
                // DeletePhoneNumberClickListener; the no button uses DismissDialogListener.
                builder.setPositiveButton(yesLabel, new DeletePhoneNumberClickListener(phoneNumberAdapter, position, phone));
                builder.setNegativeButton(noLabel, new DismissDialogListener(2));
                // This later call overrides the setCancelable(false) above, so the dialog is
                // cancelable when shown.
                builder.setCancelable(true);
                builder.show();
                return;
        }
    }

    /**
     * Arguments come in the order owner, position, payload, kind, which differs from the field
     * order; AutoNumberAdapter passes kind 0 last.
     */
    public RowClickListener(RecyclerView.Adapter owner, int position, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
        this.payload = payload;
    }
}
