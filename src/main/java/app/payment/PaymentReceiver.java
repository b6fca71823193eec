/*
 * Broadcast receiver owned by a PaymentActivity that, on each received intent, checks context and
 * intent for null and then calls check on the owner's paymentChecker.
 */
package app.payment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dialog.DialogHelper;

import util.Checks;

public final class PaymentReceiver extends BroadcastReceiver {
    public final int mode;
    public final PaymentActivity owner;


    public PaymentReceiver(PaymentActivity paymentActivity, int mode) {
        this.mode = mode;
        this.owner = paymentActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The mode changes nothing: case 0 and default run identical steps.
        switch (this.mode) {
            case 0:
                Checks.checkNotNullParameter(context, "context");
                Checks.checkNotNullParameter(intent, "intent");
                DialogHelper paymentChecker = this.owner.paymentChecker;
                // A null paymentChecker is reported by throwUninitializedPropertyAccessException. If that returns, throw
                // null still stops here with a NullPointerException.
                if (paymentChecker == null) {
                    Checks.throwUninitializedPropertyAccessException("paymentChecker");
                    throw null;
                }
                paymentChecker.check();
                return;
            default:
                Checks.checkNotNullParameter(context, "context");
                Checks.checkNotNullParameter(intent, "intent");
                // The field is read when a broadcast arrives, not when the receiver is built, so
                // the checker set on the owner at that moment is the one used.
                DialogHelper checker = this.owner.paymentChecker;
                if (checker == null) {
                    Checks.throwUninitializedPropertyAccessException("paymentChecker");
                    throw null;
                }
                checker.check();
                return;
        }
    }
}
