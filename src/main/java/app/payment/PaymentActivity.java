/*
 * Base screen for a payment in progress. On creation it broadcasts that a transaction started,
 * runs a first check through a DialogHelper and schedules a PaymentTimeout five minutes later.
 * While the screen is resumed, a PaymentReceiver listens for transaction-state broadcasts and
 * reruns that checker on each one. showPayment fills the layout and sets the dial code, which
 * dialPhone and the permission callback later use.
 */
package app.payment;

import androidx.core.app.ActivityCompat;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import activities.BackToHomeCallback;

import androidx.core.content.ContextCompat;

import dialog.DialogHelper;

import phone.PhoneDialer;

import threads.MainThread;

import util.Checks;

import app.service.AppHelper;
import app.widget.DispatchingClickListener;

import net.calmetra.calmetra.LoaderActivity;
import net.calmetra.calmetra.R;
import net.calmetra.calmetra.models.entities.AirtimeRequest;

public abstract class PaymentActivity extends AppCompatActivity {
    public static final int INITIAL_CODE = 0;
    public DialogHelper paymentChecker;
    public PaymentReceiver paymentReceiver;
    /**
     * True from onCreate until onDestroy, false otherwise.
     */
    public boolean open;
    /**
     * Empty until showPayment picks a code; dialing uses whatever value it holds at that moment.
     */
    public String phoneNumber = "";
    public final BackToHomeCallback backPressedCallback = new BackToHomeCallback(this, 7);

    public final void dialPhone() {
        // 0 is PackageManager.PERMISSION_GRANTED; request code 2 is matched again in
        // onRequestPermissionsResult so the call can go ahead there once granted.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CALL_PHONE") != 0) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CALL_PHONE"}, 2);
        } else {
            PhoneDialer.call(this, this.phoneNumber);
        }
    }

    /** Shows the screen's confirmation message for its request and the code that confirms it. */
    public final void showPayment(int message, int clickKind) {
        setContentView(R.layout.activity_payment_initiated);
        AirtimeRequest request = LoaderActivity.requestOf(this);
        // Method "om" selects #150*50#; any other method, null included, gets *126#, because
        // "om".equals(null) is false.
        this.phoneNumber = "om".equals(request.payment_method) ? "#150*50#" : "*126#";
        ((TextView) findViewById(R.id.textViewMessage)).setText(getString(message, AppHelper.formatAmount(this, request.getAmount()), request.getTo(), this.phoneNumber));
        // The message gets the formatted amount, the recipient and the chosen dial code as its
        // first, second and third format arguments.
        findViewById(R.id.buttonDial).setOnClickListener(new DispatchingClickListener(this, clickKind));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.open = true;
        Checks.from(this).update();
        Log.i("PAYMENT", "Sending broadcast");
        Intent intent = new Intent("net.calmetra.calmetra.TRANSACTION_STARTED");
        sendBroadcast(intent);
        // Created before the receiver, because PaymentReceiver reads paymentChecker on every
        // broadcast.
        this.paymentChecker = new DialogHelper(this, 3);
        this.paymentChecker.check();
        // Built here but only registered in onPostResume, which runs after onCreate.
        this.paymentReceiver = new PaymentReceiver(this, 0);
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        // 300000 ms is five minutes.
        MainThread.postDelayed(new PaymentTimeout(this,26), 300000);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.open = false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // unregisterReceiver throws when the receiver isn't registered; swallowing that keeps
            // a pause from crashing the screen.
            unregisterReceiver(this.paymentReceiver);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        // paymentReceiver is already set in onCreate, so mode 1 is used only if the public field
        // was set to null since then.
        if (this.paymentReceiver == null) {
            this.paymentReceiver = new PaymentReceiver(this, 1);
        }
        // Registered on each resume and unregistered on each pause, so state broadcasts are
        // handled only while the screen is resumed.
        registerReceiver(this.paymentReceiver, new IntentFilter("net.calmetra.calmetra.TRANSACTION_SATE_CHANGED"));

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Checks.checkNotNullParameter(permissions, "permissions");
        Checks.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Dials only when the reply is for request 2 and the permission is now granted; a denial
        // does nothing.
        if (requestCode == 2 && ContextCompat.checkSelfPermission(this, "android.permission.CALL_PHONE") == 0) {
            PhoneDialer.call(this, this.phoneNumber);
        }
      }
}
