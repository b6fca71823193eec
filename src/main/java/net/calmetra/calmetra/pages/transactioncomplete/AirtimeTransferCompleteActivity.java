/*
 * Shows the finished transfer taken from LoaderActivity.requestOf: a message with the formatted
 * amount and recipient, plus receipt and portal buttons (AirtimeCompleteClickListener kinds 0 and
 * 1). Two session preferences then decide whether a rating dialog appears. Its three answers go to
 * RatingShareActivity's onOpenStore, onRemindLater and onNeverRate, each with request 1004.
 */
package net.calmetra.calmetra.pages.transactioncomplete;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.TextView;

import activities.AirtimeCompleteClickListener;
import activities.RatingShareActivity;
import app.service.AppHelper;
import session.UserSession;
import utils.DateUtils;

import net.calmetra.calmetra.LoaderActivity;
import net.calmetra.calmetra.R;
import net.calmetra.calmetra.models.entities.AirtimeRequest;

/** The transfer is done: its receipt, the carrier portal, sharing the app and, now and then, rating it. */
public class AirtimeTransferCompleteActivity extends RatingShareActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_airtime_transfer_complete);
        AirtimeRequest request = LoaderActivity.requestOf(this);
        ((TextView) findViewById(R.id.textViewMessage)).setText(getString(R.string.transfer_complete_message,
                AppHelper.formatAmount(this, request.getAmount()), request.getTo()));
        findViewById(R.id.buttonReceipt).setOnClickListener(new AirtimeCompleteClickListener(this, 0));
        findViewById(R.id.buttonPortal).setOnClickListener(new AirtimeCompleteClickListener(this, 1));
        // Asked after a transfer unless the user said never, or said later within the last week.
        UserSession session = new UserSession(this);
        // Stored as text; null means the user has never been asked.
        String asked = session.preferences.getString("calmetra_last_rate_asked_date", null);
        // Only the exact string "true" blocks the dialog. The limit given to isOlderThan is 7 × 24
        // × 3600 = 604800 seconds.
        if (!"true".equals(session.preferences.getString("calmetra_will_never_rate", null))
                && (asked == null || DateUtils.isOlderThan(7 * 24 * 3600, asked))) {
            new AlertDialog.Builder(this).setTitle(R.string.rate_title).setMessage(R.string.rate_message)
                    .setPositiveButton(R.string.rate_now, (d, w) -> onOpenStore(1004, "store"))
                    .setNeutralButton(R.string.rate_later, (d, w) -> onRemindLater(1004))
                    .setNegativeButton(R.string.rate_never, (d, w) -> onNeverRate(1004))
                    .show();
        }
    }
}
