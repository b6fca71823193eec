/*
 * Reuses the PaymentActivity screen, passing the mobile-money cash-collection confirmation text
 * and kind 11. No other behaviour is added here.
 */
package net.calmetra.calmetra.pages.payment.initiated;

import android.os.Bundle;

import app.payment.PaymentActivity;

import net.calmetra.calmetra.R;

public class PaymentInitiatedMomoCashCollectionActivity extends PaymentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPayment(R.string.momo_cash_collection_confirm, 11);
    }
}
