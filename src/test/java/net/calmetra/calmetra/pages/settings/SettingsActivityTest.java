/*
 * Tests deleting the account from the Settings screen's sheet against the backend. Each test
 * registers a fresh number, stores its token and builds Settings, and deleteAccount() opens the
 * sheet and confirms it. The tests cover the success path, from sign-out through Welcome to the
 * launcher, then a token the server refuses, and an unreachable server that leads to the failure
 * dialog. The success test deliberately holds back the main looper to show that the answer is
 * handled there.
 */
package net.calmetra.calmetra.pages.settings;

import net.calmetra.calmetra.TestApp;
import static net.calmetra.calmetra.TestApp.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import net.calmetra.calmetra.Launcher;
import net.calmetra.calmetra.R;
import net.calmetra.calmetra.api.AccountAPI;
import net.calmetra.calmetra.pages.setup.LoginActivity;
import net.calmetra.calmetra.pages.setup.WelcomeActivity;
import network.ApiClient;
import session.UserSession;

/** Deleting the account from the Settings screen's sheet, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AccountAPI account = new AccountAPI();
    private final UserSession session = new UserSession(context);
    private SettingsActivity activity;

    @Before
    public void signIn() throws Exception {
        session.setAccessToken(TestApp.register(context, "650000020", "fcm-token").data.access_token);
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /**
     * The sheet must be the latest dialog when the second click runs, because its Delete button is
     * found through ShadowDialog.getLatestDialog().
     */
    private void deleteAccount() {
        activity.findViewById(R.id.deleteAccount).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonDelete).performClick();
    }

    @Test
    public void deletedAccountIsSignedOutOnTheMainThreadAndLeavesForWelcome() throws Exception {
        deleteAccount();
        // Polls the server from the test thread, up to 500 tries at 10 ms each (about 5 s), until
        // the old token gets 401. The main looper never runs during this loop, so the server has
        // finished the deletion while the app has not yet handled the answer.
        for (int i = 0; i < 500 && account.getLinkedAccountProviders(context, "en").execute().code() != 401; i++) {
            Thread.sleep(10);
        }
        assertEquals(401, account.getLinkedAccountProviders(context, "en").execute().code());
        // The answer is handled on Main (a toast off the main looper fails), so nothing of it
        // happens before the main looper runs.
        assertNotNull(session.getAccessToken());
        // idleUntil runs the main looper, which lets the queued answer clear the session.
        idleUntil(() -> session.getAccessToken() == null);
        assertNull(session.getAccessToken());
        assertEquals(activity.getString(R.string.account_deleted), ShadowToast.getTextOfLatestToast());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), started.getComponent().getClassName());
        // Welcome starts a task of its own: Back leaves the app, not for the account's screens.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
        assertTrue(activity.isFinishing());
        // Started again, the launcher stays on the welcome screen, which leads to the sign-in.
        Activity welcome = Launcher.start();
        // The welcome screen does not finish on its own, because the launcher finds no stored
        // token.
        assertFalse(welcome.isFinishing());
        welcome.findViewById(R.id.getStarted).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    /** A deletion the server refuses, here for a token it no longer knows, tells its reason. */
    @Test
    public void refusedDeletionShowsTheServersReason() throws Exception {
        session.setAccessToken("signed-out-elsewhere");
        deleteAccount();
        // Waits for any toast at all; the server's message is checked next.
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Unauthenticated.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unreachableServerKeepsTheSignInAndShowsTheFailureDialog() throws Exception {
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // Closing the socket leaves a loopback port with no listener, so the delete request
            // fails to connect.
            System.setProperty(ApiClient.URL_PROPERTY, "http://" + closed.getInetAddress().getHostAddress() + ":" + closed.getLocalPort() + "/");
        }
        try {
            deleteAccount();
            idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        } finally {
            // The backend is restarted in finally, even if the dialog never appears and the wait
            // fails.
            BackendServer.start();
        }
        AlertDialog failure = ShadowAlertDialog.getLatestAlertDialog();
        // The failure dialog shows the app's connection-failure message, not a server message.
        assertEquals(activity.getString(R.string.server_connect_failed_message), shadowOf(failure).getMessage());
        assertNotNull(session.getAccessToken());
        assertFalse(activity.isFinishing());
    }
}
