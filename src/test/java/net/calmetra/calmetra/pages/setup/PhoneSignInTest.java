/*
 * Tests the phone sign-in flow under Robolectric, starting from the launcher. next() builds
 * whichever activity a screen last started, so the helpers walk from Welcome through Login and the
 * phone screen to the code screen. The number is given either through the SIM hint picker or by
 * typing it. The tests cover signing in with the code the backend sent, a wrong code, a number
 * from a carrier that is not supported, resending a code after the 30-second wait, and switching
 * from a call code to an SMS code. The backend is started before each test.
 */
package net.calmetra.calmetra.pages.setup;

import net.calmetra.calmetra.TestApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import com.google.android.gms.auth.api.credentials.Credential;

import backend.BackendServer;
import net.calmetra.calmetra.Launcher;
import net.calmetra.calmetra.MainActivity;
import net.calmetra.calmetra.R;
import session.UserSession;

/** Signing in with a phone number and the code the backend sends to it, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class PhoneSignInTest {
    private final UserSession session = new UserSession(RuntimeEnvironment.getApplication());

    @Before
    public void startServer() {
        BackendServer.start();
    }

    /**
     * The main looper is run once before the polling starts, so work that is already queued gets
     * handled before the condition is first checked.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        TestApp.idleUntil(done);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private PhoneLoginActivity phoneLoginScreen() throws Exception {
        Activity welcome = Launcher.start();
        welcome.findViewById(R.id.getStarted).performClick();
        LoginActivity login = next(welcome);
        login.findViewById(R.id.phoneLogin).performClick();
        PhoneLoginActivity phoneLogin = next(login);
        // Runs the work the phone screen queues when it starts, including the hint picker, before
        // the screen is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return phoneLogin;
    }

    /** Launcher, sign-in choices, phone number, its confirmation: the code screen for that number. */
    private SmsVerifyActivity codeScreenFor(String picked) throws Exception {
        PhoneLoginActivity phoneLogin = phoneLoginScreen();
        // The SIM's number hint picker opens once the anonymous sign-in gave its token.
        ShadowActivity.IntentForResult picker = shadowOf(phoneLogin).getNextStartedActivityForResult();
        assertEquals(1004, picker.requestCode);
        // The picked number is returned under Credential.EXTRA_KEY as if it came from the picker.
        shadowOf(phoneLogin).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra(Credential.EXTRA_KEY, picked));
        phoneLogin.findViewById(R.id.sendCode).performClick();
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Confirms the number in the dialog, then runs the looper so the code screen is started.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SmsVerifyActivity codeScreen = next(phoneLogin);
        // The code screen is ready only once its OTP data has arrived from the server.
        idleUntil(() -> codeScreen.otpData != null);
        return codeScreen;
    }

    @Test
    public void theSmsCodeSignsInAndOpensTheHomeForm() throws Exception {
        SmsVerifyActivity codeScreen = codeScreenFor("+237677123456");
        // The picked "+237677123456" is kept as "237677123456", without the plus sign.
        assertEquals("237677123456", codeScreen.phoneNumber);
        String code = BackendServer.lastSms("677123456").replaceAll("\\D", "");
        ((EditText) codeScreen.findViewById(R.id.codeInput)).setText(code);
        idleUntil(codeScreen::isFinishing);
        Intent home = shadowOf(codeScreen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The home form replaces the task (Welcome, Login, the phone screen): Back on it leaves the app.
        int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // The mask checks only that both flags are set; other flags on the intent are allowed.
        assertEquals(newTask, home.getFlags() & newTask);
        assertEquals("237677123456", session.getPrimaryNumber());
        assertNotNull(session.getAccessToken());
        // Started again, the launcher goes straight on to the home form.
        Activity welcome = Launcher.start();
        // With a token stored, the welcome screen finishes at once and opens the home form.
        assertTrue(welcome.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongCodeShowsTheWrongCodeErrorAndSignsNobodyIn() throws Exception {
        SmsVerifyActivity codeScreen = codeScreenFor("699 00 00 31");
        ((EditText) codeScreen.findViewById(R.id.codeInput)).setText("000000".equals(BackendServer.lastSms("699000031").replaceAll("\\D", "")) ? "111111" : "000000");
        // The error appears as a fragment tagged with the error string, so the test waits for that
        // fragment.
        idleUntil(() -> codeScreen.getSupportFragmentManager().findFragmentByTag(codeScreen.getString(R.string.error)) != null);
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(codeScreen.getString(R.string.failed_to_verify_wrong_code), shadowOf(error).getMessage());
        assertFalse(codeScreen.isFinishing());
        // A wrong code stores no token.
        assertNull(session.getAccessToken());
    }

    @Test
    public void anotherCarriersNumberIsRefused() throws Exception {
        PhoneLoginActivity phoneLogin = phoneLoginScreen();
        EditText input = phoneLogin.findViewById(R.id.phoneInput);
        input.setText("666 00 00 01");
        phoneLogin.findViewById(R.id.sendCode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The carrier is rejected on the input field itself, and no dialog opens.
        assertEquals(phoneLogin.getString(R.string.unsupported_carrier), input.getError().toString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aNewCodeCanBeAskedForOnceTheWaitIsOver() throws Exception {
        SmsVerifyActivity codeScreen = codeScreenFor("+237677000061");
        TextView timer = codeScreen.findViewById(R.id.timerText);
        // A new code screen starts its countdown at 00:30.
        assertEquals("00:30", timer.getText().toString());
        codeScreen.findViewById(R.id.resend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A resend tapped during the wait is not accepted: canResend stays false.
        assertFalse(codeScreen.canResend);

        // Advances the main looper's clock by 30 seconds, which runs the whole countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(codeScreen.canResend);
        assertEquals("", timer.getText().toString());
        codeScreen.findViewById(R.id.resend).performClick();
        idleUntil(() -> !codeScreen.canResend && timer.getText().length() > 0);
        // The accepted resend is recorded as one attempt, and the countdown starts again at 00:30.
        assertEquals(1, codeScreen.otpData.getAttempts());
        assertEquals("00:30", timer.getText().toString());
    }

    @Test
    public void theCodeGivenInACallCanComeByAnSmsInstead() throws Exception {
        PhoneLoginActivity phoneLogin = phoneLoginScreen();
        // Takes the hint picker that the screen started on opening, so that the intent the call
        // button starts is the next one recorded.
        shadowOf(phoneLogin).getNextStartedActivityForResult();
        ((EditText) phoneLogin.findViewById(R.id.phoneInput)).setText("677 00 00 62");
        phoneLogin.findViewById(R.id.callMe).performClick();
        CallVerifyActivity call = next(phoneLogin);
        assertEquals("call", call.otpMethod);
        idleUntil(() -> call.otpData != null);
        call.findViewById(R.id.smsInstead).performClick();
        Intent sms = shadowOf(call).getNextStartedActivity();
        assertEquals(SmsVerifyActivity.class.getName(), sms.getComponent().getClassName());
        // The number reaches the SMS screen in its prefixed form: "677 00 00 62" becomes
        // "237677000062".
        assertEquals("237677000062", sms.getStringExtra("PHONE_TO_VERIFY"));
        assertTrue(call.isFinishing());
    }
}
