package app.payment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dialog.DialogHelper;

import util.Checks;

/**
 * Any broadcast re-runs the owner's paymentChecker. Both values of mode lead to the same action.
 */
public final class PaymentReceiver extends BroadcastReceiver {
    public final int mode;
    public final PaymentActivity owner;


    public PaymentReceiver(PaymentActivity paymentActivity, int i) {
        this.mode = i;
        this.owner = paymentActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 0:
                Checks.checkNotNullParameter(context, "context");
                Checks.checkNotNullParameter(intent, "intent");
                DialogHelper dialogHelper = this.owner.paymentChecker;
                // A null paymentChecker is reported by throwUninitialized. If that returns, throw
                // null still stops here with a NullPointerException.
                if (dialogHelper == null) {
                    Checks.throwUninitializedPropertyAccessException("paymentChecker");
                    throw null;
                }
                dialogHelper.check();
                return;
            default:
                Checks.checkNotNullParameter(context, "context");
                Checks.checkNotNullParameter(intent, "intent");
                DialogHelper dialogHelper2 = this.owner.paymentChecker;
                if (dialogHelper2 == null) {
                    Checks.throwUninitializedPropertyAccessException("paymentChecker");
                    throw null;
                }
                dialogHelper2.check();
                return;
        }
    }
}
