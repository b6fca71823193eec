/*
 * Fills one text view with the receipt of a transfer taken from LoaderActivity.requestOf. The id,
 * formatted amount, recipient, payer and update time are passed to receipt_text as format
 * arguments, in that order.
 */
package net.calmetra.calmetra.pages.transactioncomplete;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.service.AppHelper;

import net.calmetra.calmetra.LoaderActivity;
import net.calmetra.calmetra.R;
import net.calmetra.calmetra.models.entities.AirtimeRequest;

/** The receipt of a completed transfer. */
public class TransactionReceiptActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_receipt);
        AirtimeRequest request = LoaderActivity.requestOf(this);
        ((TextView) findViewById(R.id.textViewReceipt)).setText(getString(R.string.receipt_text, request.id,
                AppHelper.formatAmount(this, request.getAmount()), request.getTo(), request.payer, request.updated_at));
    }
}
