package net.calmetra.calmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;

import net.calmetra.calmetra.datatbase.AppDatabase;
import net.calmetra.calmetra.models.Promotion;
import net.calmetra.calmetra.models.entities.AirtimeRequest;
import net.calmetra.calmetra.pages.payment.initiated.PaymentInitiatedMomoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import session.UserSession;

/** The home form: the receiver's carrier looked up as it is typed, the form's rules, and its submit. */
@RunWith(RobolectricTestRunner.class)
public class HomeFormTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private MainActivity home;

    @Before
    public void signIn() throws Exception {
        TestApp.signIn(context, "650000030");
    }

    private void openHome() {
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.instance != null) {
            TestApp.closeDatabase();
        }
    }

    /** Typing a whole number looks its carrier up off the form, and the logo is shown by a block run on the main looper. */
    @Test
    public void typedReceiverShowsItsCarrierFromTheMainLooper() throws InterruptedException {
        openHome();
        home.content.phoneNumberLayout.getEditText().setText("677 12 34 56");
        assertEquals(View.VISIBLE, home.content.progressBarNetwork.getVisibility());
        // The lookup runs off the main thread; its result waits on the main looper until it is idled.
        for (int i = 0; shadowOf(Looper.getMainLooper()).isIdle() && i < 500; i++) {
            Thread.sleep(10);
        }
        assertNull(home.selectedNetwork);
        TestApp.idleUntil(() -> home.selectedNetwork != null);
        assertEquals("MTN Cameroon", home.selectedNetwork);
        assertEquals(View.VISIBLE, home.content.imageViewNetwork.getVisibility());
        assertEquals(View.GONE, home.content.progressBarNetwork.getVisibility());
    }

    /** Just signed in, with no payment number: the primary number pays; the backend creates the request and its payment screen opens. */
    @Test
    public void submitCreatesTheAirtimeRequestAndOpensItsPayment() throws InterruptedException {
        openHome();
        home.content.phoneNumberLayout.getEditText().setText("677123456");
        TestApp.idleUntil(() -> home.selectedNetwork != null);
        assertEquals("237650000030", home.content.payerInput.getText().toString());
        home.content.payerInput.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("237650000030", picker.getListView().getAdapter().getItem(0));
        shadowOf(picker).clickOnItem(0);
        home.content.amountInput.setText("1500");
        assertEquals("Total: 1,500 frs", home.content.totalText.getText().toString());
        home.content.buttonSubmit.performClick();
        Intent[] next = new Intent[1];
        TestApp.idleUntil(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(PaymentInitiatedMomoActivity.class.getName(), next[0].getComponent().getClassName());
        AirtimeRequest request = new UserSession(context).currentRequest();
        assertTrue(request.id > 0);
        assertEquals("237677123456", request.to);
        assertEquals("237650000030", request.payer);
        assertEquals(1500, request.amount);
        assertEquals("payment_request_initiated", request.getLast_state());
    }

    /** A number no carrier serves fails the receiver rule: the field shows why and nothing is sent. */
    @Test
    public void receiverOfNoCarrierIsRefused() throws InterruptedException {
        openHome();
        home.content.phoneNumberLayout.getEditText().setText("611223344");
        home.content.amountInput.setText("500");
        home.content.buttonSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home.getString(R.string.invalid_receiver), home.content.phoneNumberLayout.getError().toString());
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(new UserSession(context).currentRequest() != null && new UserSession(context).currentRequest().id > 0);
    }

    /** A bundle chosen in the search fills the form; its first submit asks to agree to the disclaimer, then requests the bundle by its code. */
    @Test
    public void chosenBundleIsRequestedByItsCodeOnceTheDisclaimerIsAgreed() throws InterruptedException {
        HashMap<String, String> name = new HashMap<>();
        name.put("en", "Daily 1GB");
        AirtimeRequest chosen = new AirtimeRequest("677123456", "", 0, "en", "MTN-D1G", null);
        chosen.setPromotion(new Promotion(1, 500, 1, name, name, "MTN-D1G", "MTN Cameroon", "bundle", "data", ""));
        new UserSession(context).saveRequest(chosen);
        openHome();
        assertEquals(View.VISIBLE, home.content.promotionContainer.getVisibility());
        assertEquals("Daily 1GB", home.content.promotionName.getText().toString());
        assertEquals(View.GONE, home.content.amountInput.getVisibility());
        TestApp.idleUntil(() -> home.selectedNetwork != null);

        home.content.buttonSubmit.performClick();
        AlertDialog disclaimer = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(home.getString(R.string.disclaimer), shadowOf(disclaimer).getTitle().toString());
        disclaimer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idleUntil(() -> shadowOf(home).getNextStartedActivity() != null);
        // Agreed with "don't show again" unticked, the disclaimer comes again next time.
        assertEquals("true", new UserSession(context).preferences.getString("calmetra_dialog_message", null));
        AirtimeRequest request = new UserSession(context).currentRequest();
        assertTrue(request.id > 0);
        assertEquals("MTN-D1G", request.code);
        assertEquals(500, request.amount);
    }
}
