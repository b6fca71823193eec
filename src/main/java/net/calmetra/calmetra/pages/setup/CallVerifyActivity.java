package net.calmetra.calmetra.pages.setup;

import android.os.Bundle;
import android.view.View;

import setup.callbacks.CallVerifyClickListener;

/** The code screen when the code is given in a call; it can switch to an SMS instead. */
public class CallVerifyActivity extends SmsVerifyActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing()) {
            return;
        }
        findViewById(net.calmetra.calmetra.R.id.close).setOnClickListener(new CallVerifyClickListener(this, 0));
        View smsInstead = findViewById(net.calmetra.calmetra.R.id.smsInstead);
        smsInstead.setVisibility(View.VISIBLE);
        smsInstead.setOnClickListener(new CallVerifyClickListener(this, 1));
    }
}
