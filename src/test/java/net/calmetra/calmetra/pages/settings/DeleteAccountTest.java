/*
 * Tests the delete-account screen against the backend. Before each test, a fresh phone
 * registration supplies the session token and then the activity is built. Each test taps the
 * delete button and waits on the main looper for the outcome. A successful deletion clears the
 * token, shows a toast and moves to Welcome in a new task. A token the server refuses shows the
 * server's own message. An unreachable server only hides the loading view and keeps the sign-in.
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

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import net.calmetra.calmetra.R;
import net.calmetra.calmetra.api.AccountAPI;
import net.calmetra.calmetra.pages.setup.WelcomeActivity;
import network.ApiClient;
import session.UserSession;

/** Deleting the account from DeleteAccountActivity (DispatchingClickListener 15, ApiResponseCallback 4). */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Used to query the server directly, outside the screen, after the deletion.
     */
    private final AccountAPI account = new AccountAPI();
    private final UserSession session = new UserSession(context);
    private DeleteAccountActivity activity;

    @Before
    public void signIn() throws Exception {
        // The token from a new registration is stored before the activity is built, so the
        // screen's requests carry it.
        session.setAccessToken(TestApp.register(context, "650000021", "fcm-token").data.access_token);
        activity = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
    }

    @Test
    public void deletingTheAccountSignsOutAndLeavesForWelcome() throws Exception {
        activity.findViewById(R.id.buttonDeleteAccount).performClick();
        // The loading view appears as soon as the button is clicked, before any answer arrives.
        assertEquals(View.VISIBLE, activity.pBLoading.getVisibility());
        idleUntil(() -> session.getAccessToken() == null);
        assertNull(session.getAccessToken());
        // After the deletion, the linked-providers call is answered 401.
        assertEquals(401, account.getLinkedAccountProviders(context, "en").execute().code());
        assertEquals(View.GONE, activity.pBLoading.getVisibility());
        assertEquals(activity.getString(R.string.account_deleted), ShadowToast.getTextOfLatestToast());
        Intent welcome = shadowOf(activity).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        // Welcome starts a task of its own: Back leaves the app, not for the account's screens.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, welcome.getFlags());
        assertTrue(activity.isFinishing());
    }

    /** A deletion the server refuses, here for a token it no longer knows, tells its reason. */
    @Test
    public void refusedDeletionShowsTheServersReasonAndHidesTheLoadingView() throws Exception {
        // The server does not know this token, so it refuses the deletion and returns its
        // "Unauthenticated." message.
        session.setAccessToken("signed-out-elsewhere");
        activity.findViewById(R.id.buttonDeleteAccount).performClick();
        idleUntil(() -> activity.pBLoading.getVisibility() == View.GONE);
        assertEquals("Unauthenticated.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unreachableServerHidesTheLoadingViewAndKeepsTheAccount() throws Exception {
        // Closing the socket leaves a loopback port with no listener, so the delete request fails
        // to connect.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty(ApiClient.URL_PROPERTY, "http://" + closed.getInetAddress().getHostAddress() + ":" + closed.getLocalPort() + "/");
        }
        try {
            activity.findViewById(R.id.buttonDeleteAccount).performClick();
            idleUntil(() -> activity.pBLoading.getVisibility() == View.GONE);
        } finally {
            // The backend is restarted in finally, so a timeout in the wait still leaves a working
            // server for the later tests.
            BackendServer.start();
        }
        assertEquals(View.GONE, activity.pBLoading.getVisibility());
        // A failed connection keeps the token, and the screen stays open.
        assertNotNull(session.getAccessToken());
        assertFalse(activity.isFinishing());
    }
}
