package net.calmetra.calmetra.pages.payment;

import net.calmetra.calmetra.TestApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;


import backend.BackendServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import net.calmetra.calmetra.BadNumberActivity;
import net.calmetra.calmetra.HistoryActivity;
import net.calmetra.calmetra.LoaderActivity;
import net.calmetra.calmetra.MainActivity;
import net.calmetra.calmetra.TransferringAirtimeActivity;
import net.calmetra.calmetra.R;
import net.calmetra.calmetra.api.JsonApi;
import net.calmetra.calmetra.datatbase.AppDatabase;
import net.calmetra.calmetra.models.AirtimeRequestBody;
import net.calmetra.calmetra.models.PaymentNumber;
import net.calmetra.calmetra.models.dto.ReceiverSwitchServer;
import net.calmetra.calmetra.models.entities.AirtimeRequest;
import net.calmetra.calmetra.pages.payment.initiated.PaymentInitiatedMomoActivity;
import net.calmetra.calmetra.pages.payment.initiated.PaymentInitiatedMomoCashCollectionActivity;
import net.calmetra.calmetra.pages.payment.initiated.PaymentInitiatedOmActivity;
import net.calmetra.calmetra.pages.payment.initiated.PaymentInitiatedOmCashCollectionActivity;
import net.calmetra.calmetra.pages.payment.initiated.PaymentInitiatedOmV2Activity;
import net.calmetra.calmetra.pages.transactioncomplete.AirtimeTransferCompleteActivity;
import net.calmetra.calmetra.pages.transactioncomplete.BundleActivationFailedActivity;
import net.calmetra.calmetra.pages.transactioncomplete.TransactionReceiptActivity;

import network.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import auth.AuthorizationHeader;
import session.UserSession;

/** The payment screens after the home form's submit, and the screens of the request's outcome. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() throws Exception {
        TestApp.signIn(context, "650000030");
        ((JsonApi) ApiClient.getApi()).addPaymentNumber(new PaymentNumber("655000030"), new AuthorizationHeader(context, 0).value()).execute();
    }

    @After
    public void reset() {
        System.setProperty(BackendServer.TRANSFER_PROPERTY, "0");
        if (AppDatabase.instance != null) {
            TestApp.closeDatabase();
        }
    }

    /** A request as the home form's submit makes it, opened on the screen of its state. */
    static Activity submit(String to, String payer) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AirtimeRequest request = ((JsonApi) ApiClient.getApi()).requestAirtime(new AirtimeRequestBody(to, payer, 500, "en"), "",
                new AuthorizationHeader(context, 0).value(), "fcm-token").execute().body().data;
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        LoaderActivity.open(home, request);
        return home;
    }

    /** The payer confirms on the phone: the carrier's confirmation stands as the visit of the payment link. */
    static String confirmPayment() throws Exception {
        AirtimeRequest request = new UserSession(RuntimeEnvironment.getApplication()).getAirtimeRequest();
        okhttp3.Response paid = new okhttp3.OkHttpClient.Builder().followRedirects(false).build()
                .newCall(new okhttp3.Request.Builder().url(request.payment_link).build()).execute();
        paid.close();
        return paid.header("Location");
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        assertTrue(TestApp.idleUntil(done));
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * MTN pays by Mobile Money: the screen dials the confirmation code, and once the payer has
     * confirmed, the state broadcast brings the transfer in progress, and at its end its outcome.
     */
    @Test
    public void mobileMoneyPaymentConfirmedOnThePhoneShowsTheCompletedTransfer() throws Exception {
        PaymentInitiatedMomoActivity payment = next(submit("650000031", "650000030"), PaymentInitiatedMomoActivity.class);
        assertTrue(((TextView) payment.findViewById(R.id.textViewMessage)).getText().toString().contains("*126#"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        payment.findViewById(R.id.buttonDial).performClick();
        Intent call = shadowOf(payment).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:*126#", Uri.decode(call.getDataString()));

        // Before the payment the broadcast changes nothing.
        payment.sendBroadcast(new Intent("net.calmetra.calmetra.TRANSACTION_SATE_CHANGED"));
        shadowOf(Looper.getMainLooper()).idle();
        // The carrier's transfer takes a minute; it ends at the first read after it.
        System.setProperty(BackendServer.TRANSFER_PROPERTY, "60000");
        confirmPayment();
        payment.sendBroadcast(new Intent("net.calmetra.calmetra.TRANSACTION_SATE_CHANGED"));
        await(payment::isFinishing);
        TransferringAirtimeActivity transfer = next(payment, TransferringAirtimeActivity.class);
        await(() -> transfer.targetProgress == 90.0f);
        System.setProperty(BackendServer.TRANSFER_PROPERTY, "0");
        transfer.sendBroadcast(new Intent("net.calmetra.calmetra.TRANSACTION_SATE_CHANGED"));
        await(transfer::isFinishing);
        AirtimeTransferCompleteActivity complete = next(transfer, AirtimeTransferCompleteActivity.class);
        assertEquals("500 frs sent to 237650000031.", ((TextView) complete.findViewById(R.id.textViewMessage)).getText().toString());
    }

    /** Orange pays on its web page, which sends the payer back to the app with the request's id. */
    @Test
    public void orangeMoneyWebPaymentReturnsThroughTheLoaderToTheCompletedTransfer() throws Exception {
        PaymentInitiatedOmActivity payment = next(submit("650000032", "655000030"), PaymentInitiatedOmActivity.class);
        WebView page = payment.findViewById(R.id.webView);
        assertEquals(new UserSession(context).getAirtimeRequest().payment_link, shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getWebViewClient().onPageStarted(page, confirmPayment(), null);
        assertTrue(payment.isFinishing());
        LoaderActivity loader = next(payment, LoaderActivity.class);
        await(loader::isFinishing);
        next(loader, AirtimeTransferCompleteActivity.class);
    }

    /** A return whose id is empty or not a number closes the page and opens no loader. */
    @Test
    public void orangeMoneyReturnWithoutANumericIdOnlyClosesThePage() throws Exception {
        PaymentInitiatedOmActivity payment = next(submit("650000033", "655000030"), PaymentInitiatedOmActivity.class);
        WebView page = payment.findViewById(R.id.webView);
        shadowOf(page).getWebViewClient().onPageStarted(page, "https://payments.example/buy-airtime?id=", null);
        shadowOf(page).getWebViewClient().onPageStarted(page, "https://payments.example/buy-airtime?id=abc", null);
        assertTrue(payment.isFinishing());
        assertNull(shadowOf(payment).getNextStartedActivity());
    }

    /** A return for a request the server doesn't know tells its error and goes back. */
    @Test
    public void loaderShowsTheServersErrorForAnUnknownRequest() throws Exception {
        LoaderActivity loader = Robolectric.buildActivity(LoaderActivity.class,
                new Intent(context, LoaderActivity.class).putExtra("ACTION", "VERIFY_OM").putExtra("ID", "999999")).setup().get();
        await(loader::isFinishing);
        assertEquals("No airtime request has the id 999999", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(loader).getNextStartedActivity());
    }

    /** "Transfer in progress" reads the state again on each state broadcast, and opens the outcome. */
    @Test
    public void transferInProgressRefreshesOnTheStateBroadcast() throws Exception {
        submit("650000033", "650000030");
        TransferringAirtimeActivity transfer = Robolectric.buildActivity(TransferringAirtimeActivity.class).setup().get();
        await(() -> transfer.targetProgress == 10.0f);
        // A minute on, the sheet offers the history instead of the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonViewHistory).performClick();
        assertEquals(HistoryActivity.class.getName(), shadowOf(transfer).getNextStartedActivity().getComponent().getClassName());
        transfer.sendBroadcast(new Intent("net.calmetra.calmetra.TRANSACTION_SATE_CHANGED"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!transfer.isFinishing());
        confirmPayment();
        transfer.sendBroadcast(new Intent("net.calmetra.calmetra.TRANSACTION_SATE_CHANGED"));
        await(transfer::isFinishing);
        assertEquals(100.0f, transfer.targetProgress, 0);
        next(transfer, AirtimeTransferCompleteActivity.class);
    }

    /** The completed transfer's receipt, its carrier portal, and a rating prompt the payer can turn off. */
    @Test
    public void completedTransferShowsItsReceiptAndAsksForARatingUntilToldNever() throws Exception {
        submit("650000034", "650000030");
        confirmPayment();
        AirtimeRequest paid = ((JsonApi) ApiClient.getApi()).getAirtimeRequest(new UserSession(context).getAirtimeRequest().id).execute().body().data;
        new UserSession(context).saveAirtimeRequest(paid);
        AirtimeTransferCompleteActivity complete = Robolectric.buildActivity(AirtimeTransferCompleteActivity.class).setup().get();
        complete.findViewById(R.id.buttonReceipt).performClick();
        TransactionReceiptActivity receipt = next(complete, TransactionReceiptActivity.class);
        assertTrue(((TextView) receipt.findViewById(R.id.textViewReceipt)).getText().toString().contains("Receiver: 237650000034"));
        complete.findViewById(R.id.buttonPortal).performClick();
        assertEquals("http://portal.example", shadowOf(complete).getNextStartedActivity().getDataString());
        complete.onShareOnWhatsapp(null);
        assertTrue(Uri.decode(shadowOf(complete).getNextStartedActivity().getDataString()).endsWith(
                "Buy airtime and bundles with Calmetra: https://play.google.com/store/apps/details?id=net.calmetra.calmetra"));

        AlertDialog rating = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        rating.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("true", new UserSession(context).preferences.getString("calmetra_will_never_rate", null));
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(AirtimeTransferCompleteActivity.class).setup();
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * A receiver out of service stops the transfer on the bad-number screen, which names the number
     * and takes a served one only; the new number goes through the loader to the transfer in
     * progress, which waits on its switched receiver, and the transfer completes.
     */
    @Test
    public void badReceiverNumberIsSwitchedToTheNewNumber() throws Exception {
        PaymentInitiatedMomoActivity payment = next(submit("677000000", "650000030"), PaymentInitiatedMomoActivity.class);
        confirmPayment();
        payment.sendBroadcast(new Intent("net.calmetra.calmetra.TRANSACTION_SATE_CHANGED"));
        await(payment::isFinishing);
        BadNumberActivity bad = next(payment, BadNumberActivity.class);
        assertEquals("The number 237677000000 is not in service. Enter the number to send the airtime to.",
                ((TextView) bad.findViewById(R.id.textViewMessage)).getText().toString());

        bad.binding.numberInput.editText.setText("12345");
        bad.binding.buttonSwitch.performClick();
        assertEquals("Enter a number of MTN, Orange, Nexttel, Camtel or Yoomee", bad.binding.numberInput.editText.getError().toString());
        assertEquals(null, shadowOf(bad).getNextStartedActivity());

        bad.binding.numberInput.editText.setText("650 00 00 35");
        bad.binding.buttonSwitch.performClick();
        Intent change = shadowOf(bad).peekNextStartedActivity();
        System.setProperty(BackendServer.TRANSFER_PROPERTY, "60000");
        LoaderActivity loader = next(bad, LoaderActivity.class);
        await(loader::isFinishing);
        TransferringAirtimeActivity transfer = next(loader, TransferringAirtimeActivity.class);
        await(() -> transfer.targetProgress == 90.0f);
        assertTrue(!transfer.isFinishing());
        System.setProperty(BackendServer.TRANSFER_PROPERTY, "0");
        transfer.sendBroadcast(new Intent("net.calmetra.calmetra.TRANSACTION_SATE_CHANGED"));
        await(transfer::isFinishing);
        AirtimeTransferCompleteActivity complete = next(transfer, AirtimeTransferCompleteActivity.class);
        assertEquals("500 frs sent to 237650000035.", ((TextView) complete.findViewById(R.id.textViewMessage)).getText().toString());

        // The same switch again: the server refuses it, and the loader says why.
        LoaderActivity again = Robolectric.buildActivity(LoaderActivity.class, change).setup().get();
        await(again::isFinishing);
        assertEquals("This switch was already answered", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }

    /** The home form's submit for a payer signed in with that number; the payment screen it opens. */
    private <T extends Activity> T payFromHome(String payer, Class<T> screen) throws Exception {
        TestApp.signIn(context, payer);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.content.phoneNumberLayout.getEditText().setText("650000038");
        await(() -> home.selectedNetwork != null);
        home.content.amountInput.setText("500");
        home.content.buttonSubmit.performClick();
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        return next(home, screen);
    }

    /** The screen's button dials the confirmation code, and the confirmed payment moves the screen on. */
    private void dialsAndMovesOn(Activity payment, String code) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        payment.findViewById(R.id.buttonDial).performClick();
        assertEquals("tel:" + code, Uri.decode(shadowOf(payment).getNextStartedActivity().getDataString()));
        confirmPayment();
        payment.sendBroadcast(new Intent("net.calmetra.calmetra.TRANSACTION_SATE_CHANGED"));
        await(payment::isFinishing);
        next(payment, AirtimeTransferCompleteActivity.class);
    }

    /** A payer the server collects cash from by Mobile Money gets the cash collection screen. */
    @Test
    public void mobileMoneyCashCollectionPayerDialsAndMovesOn() throws Exception {
        dialsAndMovesOn(payFromHome("650000037", PaymentInitiatedMomoCashCollectionActivity.class), "*126#");
    }

    /** A payer the server collects cash from by Orange Money gets Orange's cash collection screen. */
    @Test
    public void orangeMoneyCashCollectionPayerDialsAndMovesOn() throws Exception {
        dialsAndMovesOn(payFromHome("655000038", PaymentInitiatedOmCashCollectionActivity.class), "#150*50#");
    }

    /** An Orange Money payer on its second version confirms by the dialled code, not the web page. */
    @Test
    public void orangeMoneyV2PayerDialsAndMovesOn() throws Exception {
        dialsAndMovesOn(payFromHome("655000039", PaymentInitiatedOmV2Activity.class), "#150*50#");
    }

    /** A transfer that ends refunded shows the failure screen with what became of it. */
    @Test
    public void refundedTransferShowsTheFailureScreen() throws Exception {
        PaymentInitiatedMomoActivity payment = next(submit("677000000", "650000030"), PaymentInitiatedMomoActivity.class);
        confirmPayment();
        AirtimeRequest bad = ((JsonApi) ApiClient.getApi()).getAirtimeRequest(new UserSession(context).getAirtimeRequest().id).execute().body().data;
        ((JsonApi) ApiClient.getApi()).changeReceiver(bad.getLastReceiverSwitch().getId(), new ReceiverSwitchServer("refund", null)).execute();
        payment.sendBroadcast(new Intent("net.calmetra.calmetra.TRANSACTION_SATE_CHANGED"));
        await(payment::isFinishing);
        BundleActivationFailedActivity failed = next(payment, BundleActivationFailedActivity.class);
        assertEquals("The transfer of 500 frs to 237677000000 did not go through (refunded).",
                ((TextView) failed.findViewById(R.id.textViewMessage)).getText().toString());
    }

    /** A payment screen left unconfirmed for five minutes stops waiting. */
    @Test
    public void unconfirmedPaymentScreenClosesAfterFiveMinutes() throws Exception {
        PaymentInitiatedMomoActivity payment = next(submit("650000036", "650000030"), PaymentInitiatedMomoActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertTrue(!payment.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(payment.isFinishing());
    }
}
