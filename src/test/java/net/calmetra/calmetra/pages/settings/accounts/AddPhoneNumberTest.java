/*
 * Tests adding a payment number from the payment numbers screen. setUp registers a user, stores
 * its token and primary number, opens the numbers screen, and builds the add screen from the
 * intent that its add button records. add() types a number, taps the add button and runs the main
 * looper until a given condition holds. The tests cover a number that is accepted and then listed
 * on return, a number the backend refuses, and a fifth number for a user who already has four.
 */
package net.calmetra.calmetra.pages.settings.accounts;

import net.calmetra.calmetra.TestApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import auth.AuthorizationHeader;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import net.calmetra.calmetra.R;
import net.calmetra.calmetra.api.JsonApi;
import net.calmetra.calmetra.models.PaymentNumber;
import net.calmetra.calmetra.models.dto.responses.SanctumTokenResponse;
import network.ApiClient;
import session.UserSession;

/** Adding a payment number from the payment numbers screen's add button (DispatchingClickListener 16, ApiResponseCallback 3). */
@RunWith(RobolectricTestRunner.class)
public class AddPhoneNumberTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final UserSession session = new UserSession(context);
    private ActivityController<PhoneNumbersActivity> numbers;
    private AddPhoneNumberActivity screen;

    @Before
    public void openAddScreen() throws Exception {
        // The registration response supplies both the token and the primary number. Both are
        // stored before the numbers screen is built.
        SanctumTokenResponse token = TestApp.register(context, "650000022", "fcm-token");
        session.setAccessToken(token.data.access_token);
        session.setPrimaryNumber(token.data.primary_number);
        numbers = Robolectric.buildActivity(PhoneNumbersActivity.class).setup();
        numbers.get().findViewById(R.id.buttonAddNumber).performClick();
        // The add screen is built from the intent the numbers screen recorded, so it receives
        // whatever extras that screen passes.
        screen = Robolectric.buildActivity(AddPhoneNumberActivity.class, shadowOf(numbers.get()).getNextStartedActivity()).setup().get();
    }

    /**
     * The done condition is what tells the wait to end: the screen finishing on success, or an
     * alert dialog appearing on refusal.
     */
    private void add(String phone, BooleanSupplier done) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.editTextPhone)).setText(phone);
        screen.findViewById(R.id.buttonAddPhone).performClick();
        TestApp.idleUntil(done);
    }

    @Test
    public void anAddedNumberIsListedOnReturn() throws Exception {
        // The spaced local number "670 00 00 22" is stored as "237670000022", with the spaces
        // dropped and "237" put in front.
        add("670 00 00 22", screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals(Arrays.asList("237670000022"), session.getPaymentNumbers());
        // Taking the numbers screen through pause, stop, restart, start and resume imitates coming
        // back to it from the add screen; after that its list holds the one number.
        numbers.pause().stop().restart().start().resume();
        assertEquals(1, ((RecyclerView) numbers.get().findViewById(R.id.recyclerViewNumbers)).getAdapter().getItemCount());
    }

    @Test
    public void aNumberThatCantPayShowsThePhoneError() throws Exception {
        // Nexttel numbers have no mobile money, so the backend refuses them as payment numbers.
        add("660000022", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.failed_to_verify_number), shadowOf(error).getMessage());
        assertFalse(screen.isFinishing());
        // On refusal, the number is not added to the session's payment numbers.
        assertTrue(session.getPaymentNumbers().isEmpty());
    }

    @Test
    public void aFifthNumberIsRefused() throws Exception {
        // Another user, with four payment numbers already.
        session.setAccessToken(TestApp.register(context, "650000023", "fcm-token").data.access_token);
        // The four numbers are added through the JSON API directly, using the second user's
        // authorization header, so the server already holds four numbers for that user.
        for (String phone : new String[] {"670000023", "690000023", "680000023", "651000023"}) {
            ((JsonApi) ApiClient.getApi()).addPaymentNumber(new PaymentNumber(phone), new AuthorizationHeader(context, 0).value()).execute();
        }
        // The session list is set to match the server's four numbers, in the same prefixed form.
        session.setPaymentNumbers(Arrays.asList("237670000023", "237690000023", "237680000023", "237651000023"));
        add("655000023", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // A refusal for the limit uses the same verification-failure message as a number that
        // can't pay.
        assertEquals(screen.getString(R.string.failed_to_verify_number), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertFalse(screen.isFinishing());
        // After the refusal the session still lists exactly four numbers.
        assertEquals(4, session.getPaymentNumbers().size());
    }
}
