/*
 * Tests signing in with a Google account through the sign-in screen, against the backend. Each
 * test starts from a phone registration, and chooseGoogleAccount() answers the recorded Google
 * sign-in request with an account built from a name. The tests cover linking the account from
 * Settings and then signing in with it from the launcher, and an account the server does not know
 * being tied to a number verified by SMS. They also cover a closed API port at two points in the
 * flow. Two tests call the callbacks directly with built responses to check their edge cases.
 */
package net.calmetra.calmetra.pages.setup;

import net.calmetra.calmetra.TestApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.activity.tasks.ApiResponseCallback;
import backend.BackendServer;
import com.google.gson.Gson;
import login.LinkAccountCallback;
import net.calmetra.calmetra.models.UserDeviceGoogleAnonymous;
import net.calmetra.calmetra.models.UserDeviceGoogleAnonymousProviderData;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import net.calmetra.calmetra.Launcher;
import net.calmetra.calmetra.MainActivity;
import net.calmetra.calmetra.R;
import net.calmetra.calmetra.api.AccountAPI;
import net.calmetra.calmetra.pages.settings.SettingsActivity;
import network.ApiClient;
import session.UserSession;

/** A Google account, through the sign-in screen's stand-in: linked from Settings, then signing in from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class GoogleSignInTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AccountAPI account = new AccountAPI();
    private final UserSession session = new UserSession(context);

    @Before
    public void signInByPhone() throws Exception {
        // Every test starts signed in by phone. Only the tests that open Settings rely on this
        // token.
        session.setAccessToken(TestApp.register(context, "650000040", "fcm-token").data.access_token);
    }

    /**
     * The main looper is run once before the polling starts. Results that are already queued, such
     * as a sign-in result just delivered, are then handled even if the condition already holds.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        TestApp.idleUntil(done);
    }

    /** The sign-in screen asked for (request 1005) hands back the Google account Ama. */
    private static void chooseGoogleAccount(Activity activity) {
        chooseGoogleAccount(activity, "ama");
    }

    private static void chooseGoogleAccount(Activity activity, String name) {
        // Takes the intent the activity started for a result. If the screen never started the
        // sign-in, there is nothing to take and the test fails.
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1005, signIn.requestCode);
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", signIn.intent.getAction());
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtra("id", "google-" + name)
                .putExtra("id_token", "google-id-token-" + name).putExtra("email", name + "@example.com").putExtra("display_name", name));
    }

    @Test
    public void settingsLinkTheGoogleAccountThatThenSignsIn() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.signIn).performClick();
        chooseGoogleAccount(settings);
        // Waits for the toast that follows the link answer.
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(settings.getString(R.string.account_successfully_linked), ShadowToast.getTextOfLatestToast());
        assertTrue(session.isSignedIn());
        // The first linked provider reported for the phone user is now "google.com".
        assertEquals("google.com", account.getLinkedAccountProviders(context, "en").execute().body().data.linked_providers.get(0).getProvider());

        // Signed out, the same Google account signs in from the launcher's sign-in choices.
        String phoneToken = session.getAccessToken();
        // Clearing all session preferences signs the user out completely, so the launcher shows
        // Welcome.
        session.preferences.edit().clear().commit();
        Activity welcome = Launcher.start();
        welcome.findViewById(R.id.getStarted).performClick();
        // Login is built from the intent Welcome recorded, as in the real flow.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
        login.findViewById(R.id.googleLogin).performClick();
        chooseGoogleAccount(login);
        idleUntil(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Signing in through the linked Google account restores the phone user's number, in its
        // prefixed form "237650000040".
        assertEquals("237650000040", session.getPrimaryNumber());
        assertNotEquals(phoneToken, session.getAccessToken());
        // Started again, the launcher goes straight on to the home form.
        assertEquals(MainActivity.class.getName(), shadowOf(Launcher.start()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnreachableServerShowsTheFailureAndLeavesLoginUsable() throws Exception {
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // Closing the socket leaves a loopback port with no listener, so the Google sign-in
            // request fails to connect.
            System.setProperty(ApiClient.URL_PROPERTY, "http://" + closed.getInetAddress().getHostAddress() + ":" + closed.getLocalPort() + "/");
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        try {
            login.findViewById(R.id.googleLogin).performClick();
            chooseGoogleAccount(login);
            idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        } finally {
            // The backend is restarted in finally, even if the dialog never appears and the wait
            // fails.
            BackendServer.start();
        }
        AlertDialog failure = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(login.getString(R.string.server_connect_failed_message), shadowOf(failure).getMessage());
        // Dismissing the failure dialog through its positive button is part of what is checked.
        failure.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The loading dialog is closed, and Login stays to try again.
        assertFalse(login.getLoadingDialog().dialog.isShowing());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aGoogleAccountLinkedToNoneIsLinkedToTheNumberItThenVerifies() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.googleLogin).performClick();
        chooseGoogleAccount(login, "kofi");
        // peek leaves the intent in the queue for the next line. Waiting for a component skips a
        // state where only an intent without a component has been recorded.
        idleUntil(() -> shadowOf(login).peekNextStartedActivity().getComponent() != null);
        // The server knows no account for it: its number is asked for, and verified through Google.
        SmsVerifyActivity noNumber = Robolectric.buildActivity(SmsVerifyActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // This first code screen finishes at once and forwards to phone login, because the account
        // has no number.
        assertTrue(noNumber.isFinishing());
        PhoneLoginActivity phoneLogin = Robolectric.buildActivity(PhoneLoginActivity.class, shadowOf(noNumber).getNextStartedActivity()).setup().get();
        // Runs work the phone screen queued at start before the number is typed.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) phoneLogin.findViewById(R.id.phoneInput)).setText("699000050");
        phoneLogin.findViewById(R.id.sendCode).performClick();
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Confirms the number in the dialog, then runs the looper so the code screen gets started.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toVerify = shadowOf(phoneLogin).getNextStartedActivity();
        while (toVerify.getComponent() == null) toVerify = shadowOf(phoneLogin).getNextStartedActivity();
        SmsVerifyActivity codeScreen = Robolectric.buildActivity(SmsVerifyActivity.class, toVerify).setup().get();
        // The Google method is carried through to the code screen.
        assertEquals("google", codeScreen.otpMethod);
        idleUntil(() -> codeScreen.otpData != null);
        ((EditText) codeScreen.findViewById(R.id.codeInput)).setText(BackendServer.lastSms("699000050").replaceAll("\\D", ""));
        idleUntil(codeScreen::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(codeScreen).getNextStartedActivity().getComponent().getClassName());
        // The verified number becomes the primary number, stored with the "237" prefix.
        assertEquals("237699000050", session.getPrimaryNumber());
        assertTrue(session.isSignedIn());
        assertEquals("google.com", account.getLinkedAccountProviders(context, "en").execute().body().data.linked_providers.get(0).getProvider());
    }

    /** Once the code is verified, a server out of reach shows the failure and closes the loading dialog. */
    @Test
    public void anUnreachableServerAfterTheCodeShowsTheFailureAndClosesTheLoadingDialog() throws Exception {
        // The Google account data is built directly and passed as JSON in the intent extras, so
        // the code screen can be tested without going through Login.
        UserDeviceGoogleAnonymous google = new UserDeviceGoogleAnonymous("google-id-token-esi", "device", "en", "699000051",
                new UserDeviceGoogleAnonymousProviderData("google-esi", "esi", "esi", "esi@example.com", null, "google.com", null));
        SmsVerifyActivity codeScreen = Robolectric.buildActivity(SmsVerifyActivity.class, new Intent(context, SmsVerifyActivity.class)
                .putExtra("PHONE_TO_VERIFY", "699000051").putExtra("ID_TOKEN", google.getToken()).putExtra("OTP_METHOD", "google")
                .putExtra("GOOGLE_USER_DATA", new Gson().toJson(google))).setup().get();
        idleUntil(() -> codeScreen.otpData != null);
        ((EditText) codeScreen.findViewById(R.id.codeInput)).setText(BackendServer.lastSms("699000051").replaceAll("\\D", ""));
        // The server has verified the code; its answer waits on the main looper.
        for (int i = 0; i < 500 && account.registerDevice(context, "", "699000051").execute().code() != 200; i++) {
            Thread.sleep(10);
        }
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // The API is pointed at a closed port only after the server has taken the code, so the
            // app's request that follows handling the answer fails to connect.
            System.setProperty(ApiClient.URL_PROPERTY, "http://" + closed.getInetAddress().getHostAddress() + ":" + closed.getLocalPort() + "/");
        }
        try {
            idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        } finally {
            // The backend is restarted in finally, even if the dialog never appears and the wait
            // fails.
            BackendServer.start();
        }
        assertEquals(codeScreen.getString(R.string.server_connect_failed_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // The loading dialog that was opened for verification is closed along with the failure.
        assertFalse(codeScreen.getLoadingDialog().dialog.isShowing());
    }

    /** A failed check of the linked providers opens the home form once, and closes the screen. */
    @Test
    public void aFailedLinkedProvidersCheckOpensTheHomeFormOnce() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The callback is driven directly with a built 401 response that has a JSON body "{}". No
        // server answer is involved.
        new LinkAccountCallback(login, session, login, 0).onResponse(account.getLinkedAccountProviders(context, "en"),
                Response.error(401, ResponseBody.create(MediaType.get("application/json"), "{}")));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // A second started activity would mean the home form was opened twice; the queue is empty
        // after the first.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(login.isFinishing());
    }

    /** A link the server answers without success is not told as linked. */
    @Test
    public void aLinkAnsweredWithoutSuccessIsNotToldAsLinked() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Response.success(null) is a successful status with no body.
        new ApiResponseCallback(settings, 5).onResponse((Call) account.getLinkedAccountProviders(context, "en"), Response.success(null));
        assertNull(ShadowToast.getLatestToast());
        // A link answered with no body leaves the session signed out.
        assertFalse(session.isSignedIn());
    }
}
