/*
 * Handles a click on the airtime transfer completion screen by starting one of two activities,
 * chosen by the action code fixed when the listener is built.
 */
package activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import net.calmetra.calmetra.pages.transactioncomplete.AirtimeTransferCompleteActivity;
import net.calmetra.calmetra.pages.transactioncomplete.TransactionReceiptActivity;

public final class  AirtimeCompleteClickListener implements View.OnClickListener{
    public final int action;
    public final AirtimeTransferCompleteActivity activity;

    public AirtimeCompleteClickListener(AirtimeTransferCompleteActivity activity, int action){
        this.action = action;
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // 0 opens the receipt, any other action opens the web page
        if(action == 0)
            this.activity.startActivity(new Intent(this.activity, TransactionReceiptActivity.class));
        else {
            // The implicit VIEW intent lets the system choose an app to show the page;
            // startActivity throws ActivityNotFoundException if no app can.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://portal.example"));
            activity.startActivity(intent);
        }

    }
}
