/*
 * Handles a dialog button by asking the account API to delete a payment number. The number sent is
 * read from the adapter's numbers list at the stored position. The stored phone, the adapter, the
 * position and a dialog helper built on the adapter's context go to DeletePaymentNumberCallback,
 * which receives the request result.
 */
package app.payments;

import android.content.Context;
import android.content.DialogInterface;

import app.dialogs.DialogHelper;

import net.calmetra.calmetra.api.AccountAPI;

public final class DeletePhoneNumberClickListener implements DialogInterface.OnClickListener {
    public final PaymentNumberAdapter outer;
    public final int position;
    public final String phone;

    public DeletePhoneNumberClickListener(PaymentNumberAdapter outer, int position, String phone) {
        this.outer = outer;
        this.position = position;
        this.phone = phone;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        PaymentNumberAdapter adapter = this.outer;
        String phoneNumber = this.phone;

        Context context = adapter.context;

        // Init dialogs
        DialogHelper dialogHelper = new DialogHelper(context);

        // Execute request
        AccountAPI api = new AccountAPI();
        Context requestContext = adapter.context;
        // The value is read from the list at click time, so the stored position must still point
        // to the same entry.
        api.deletePaymentNumber(requestContext, (String) adapter.numbers.get(this.position), new DeletePaymentNumberCallback(dialogHelper, phoneNumber, adapter, this.position));
    }
}
