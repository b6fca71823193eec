package app.payments;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import net.calmetra.calmetra.R;
import net.calmetra.calmetra.models.AutoNumber;

import app.activity.tasks.DismissDialogListener;

/**
 * One listener serves three adapters. The owner and payload must match kind, or the casts below
 * throw ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {

    // 0: auto number row, 1: airtime request row, otherwise: phone number deletion
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final int position;
    public final Object payload;

    @Override
    public void onClick(View view) {
        int i = position;
        Object obj = payload;
        RecyclerView.Adapter adapter = owner;
        switch (kind) {
            case 0:
                AutoNumberAdapter autoNumberAdapter = (AutoNumberAdapter) adapter;
                AutoNumberHolder autoNumberHolder = (AutoNumberHolder) obj;
                Intrinsics.checkNotNullParameter(autoNumberAdapter, "this$0");
                Intrinsics.checkNotNullParameter(autoNumberHolder, "$holder");
                // Clicking a different row clears that row's flag first, so it always ends up
                // selected. Clicking the same row again toggles it.
                int i2 = autoNumberAdapter.selectedPosition;
                autoNumberAdapter.selectedPosition = i;
                if (i2 != i) {
                    ((AutoNumber) AutoNumberAdapter.numbers.get(i)).setSelected(false);
                }
                if (((AutoNumber) AutoNumberAdapter.numbers.get(i)).isSelected()) {
                    autoNumberHolder.wrapper.setBackgroundResource(R.color.colorWhite);
                    ((AutoNumber) AutoNumberAdapter.numbers.get(i)).setSelected(false);
                    // A deselected row is no longer the selected position, so a rebind keeps it white.
                    autoNumberAdapter.selectedPosition = -1;
                } else {
                    autoNumberHolder.wrapper.setBackgroundResource(R.color.colorGray);
                    ((AutoNumber) AutoNumberAdapter.numbers.get(i)).setSelected(true);
                }
                // The old row is rebound so its background is recomputed from selectedPosition.
                if (i2 != i) {
                    autoNumberAdapter.notifyItemChanged(i2);
                    return;
                }
                return;
            case 1:
                AirtimeRequestAdapter airtimeRequestAdapter = (AirtimeRequestAdapter) adapter;
                AirtimeViewHolder airtimeViewHolder = (AirtimeViewHolder) obj;
                Intrinsics.checkNotNullParameter(airtimeRequestAdapter, "this$0");
                Intrinsics.checkNotNullParameter(airtimeViewHolder, "$holder");
                int i3 = airtimeRequestAdapter.selectedPosition;
                airtimeRequestAdapter.selectedPosition = i;
                // detailsVisible is a single flag for the whole adapter. Switching rows resets it
                // so the new row opens.
                if (i3 != i) {
                    airtimeRequestAdapter.detailsVisible = false;
                }
                if (airtimeRequestAdapter.detailsVisible) {
                    // 8 is View.GONE and 0 is View.VISIBLE.
                    airtimeViewHolder.expandableLayout.setVisibility(8);
                    airtimeRequestAdapter.detailsVisible = false;
                } else {
                    airtimeViewHolder.expandableLayout.setVisibility(0);
                    airtimeRequestAdapter.detailsVisible = true;
                }
                if (i3 != i) {
                    airtimeRequestAdapter.notifyItemChanged(i3);
                    return;
                }
                return;
            default:
                PaymentNumberAdapter phoneNumberAdapter = (PaymentNumberAdapter) adapter;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(phoneNumberAdapter, "this$0");
                Intrinsics.checkNotNullParameter(str, "$phone");
                // The context is re-read and checked before each use. The throw null only runs if
                // throwUninitialized returns.
                Context context = phoneNumberAdapter.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                String string = context.getResources().getString(R.string.confirm_delete);
                Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr…(R.string.confirm_delete)");
                Context context2 = phoneNumberAdapter.context;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                String string2 = context2.getResources().getString(R.string.yes);
                Intrinsics.checkNotNullExpressionValue(string2, "context.resources.getString(R.string.yes)");
                Context context3 = phoneNumberAdapter.context;
                if (context3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                String string3 = context3.getResources().getString(R.string.no);
                Intrinsics.checkNotNullExpressionValue(string3, "context.resources.getString(R.string.no)");
                Context context4 = phoneNumberAdapter.context;
                if (context4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context4);
                // A later setCancelable(true) overrides this, so the dialog can be cancelled.
                builder.setCancelable(false);
                builder.setTitle("");
                builder.setMessage(string);
                // The position and phone captured at bind time are what get deleted.
                builder.setPositiveButton(string2, new DeletePhoneNumberClickListener(phoneNumberAdapter, i, str));
                builder.setNegativeButton(string3, new DismissDialogListener(2));
                builder.setCancelable(true);
                builder.show();
                return;
        }
    }

    /**
     * The kind selector comes last, after the adapter, position and payload.
     */
    public ClickHandler(RecyclerView.Adapter adapter, int i, Object obj, int i2) {
        this.kind = i2;
        this.owner = adapter;
        this.position = i;
        this.payload = obj;
    }
}
