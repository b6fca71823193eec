package net.calmetra.calmetra.pages.transactioncomplete;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.service.AppHelper;
import app.widget.DispatchingClickListener;

import net.calmetra.calmetra.LoaderActivity;
import net.calmetra.calmetra.R;
import net.calmetra.calmetra.models.entities.AirtimeRequest;

/** The transfer failed (or was refunded): what happened, and the carrier's web portal. */
public class BundleActivationFailedActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bundle_activation_failed);
        AirtimeRequest request = LoaderActivity.requestOf(this);
        ((TextView) findViewById(R.id.textViewMessage)).setText(getString(R.string.transfer_failed_message,
                AppHelper.formatAmount(this, request.getAmount()), request.getTo(), request.getLast_state()));
        // Any kind past 16 is this screen's: the carrier's web portal.
        findViewById(R.id.buttonPortal).setOnClickListener(new DispatchingClickListener(this, 17));
    }
}
