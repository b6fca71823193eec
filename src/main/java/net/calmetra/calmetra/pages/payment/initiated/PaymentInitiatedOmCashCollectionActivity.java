/*
 * Reuses the PaymentActivity screen, passing the Orange Money cash-collection confirmation text
 * and kind 12. No other behaviour is added here.
 */
package net.calmetra.calmetra.pages.payment.initiated;

import android.os.Bundle;

import app.payment.PaymentActivity;

import net.calmetra.calmetra.R;

public class PaymentInitiatedOmCashCollectionActivity extends PaymentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPayment(R.string.om_cash_collection_confirm, 12);
    }
}
