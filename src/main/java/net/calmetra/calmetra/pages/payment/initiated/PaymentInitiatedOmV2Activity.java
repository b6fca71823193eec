/*
 * Shows the PaymentActivity screen with the Orange Money confirmation text and kind 13. Nothing
 * else is overridden.
 */
package net.calmetra.calmetra.pages.payment.initiated;

import android.os.Bundle;

import app.payment.PaymentActivity;

import net.calmetra.calmetra.R;

public class PaymentInitiatedOmV2Activity extends PaymentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPayment(R.string.om_confirm, 13);
    }
}
