package net.calmetra.calmetra.pages.transactioncomplete;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import activities.AirtimeCompleteClickListener;
import app.service.AppHelper;

import net.calmetra.calmetra.LoaderActivity;
import net.calmetra.calmetra.R;
import net.calmetra.calmetra.models.entities.AirtimeRequest;

/** The transfer is done: its receipt, the carrier portal, and sharing the app. */
public class AirtimeTransferCompleteActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_airtime_transfer_complete);
        AirtimeRequest request = LoaderActivity.requestOf(this);
        ((TextView) findViewById(R.id.textViewMessage)).setText(getString(R.string.transfer_complete_message,
                AppHelper.formatAmount(this, request.getAmount()), request.getTo()));
        findViewById(R.id.buttonReceipt).setOnClickListener(new AirtimeCompleteClickListener(this, 0));
        findViewById(R.id.buttonPortal).setOnClickListener(new AirtimeCompleteClickListener(this, 1));
    }
}
