/*
 * Broadcast receiver that forwards each broadcast it gets to its TransferringAirtimeActivity by
 * calling onStatusChanged, after checking that context and intent are not null. Both switch
 * branches run the same steps, so the kind value does not change what happens.
 */
package app.activity.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import support.AppUtils;

import net.calmetra.calmetra.TransferringAirtimeActivity;

public final class AirtimeBroadcastReceiver extends BroadcastReceiver {
    public final int kind;
    public final TransferringAirtimeActivity activity;

    public AirtimeBroadcastReceiver(TransferringAirtimeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int kind = this.kind;
        TransferringAirtimeActivity owner = this.activity;
        switch (kind) {
            case 0:
                AppUtils.checkNotNullParameter(context, "context");
                AppUtils.checkNotNullParameter(intent, "intent");
                // The intent's contents are not read; the owner reacts only to the fact that a
                // broadcast arrived.
                owner.onStatusChanged();
                return;
            default:
                AppUtils.checkNotNullParameter(context, "context");
                AppUtils.checkNotNullParameter(intent, "intent");
                owner.onStatusChanged();
                return;
        }
    }
}
