/*
 * Tests the push listener service against the test backend. Each test signs a user in by
 * registering a phone number and saving the returned access token in UserSession. It then starts
 * PushListener with a Firebase messaging intent, which is either a message event carrying a
 * request id or a new-token event. The first test expects the message to move a waiting payment
 * screen on to the completed transfer. The second test reads the INFO log under "updateFcmToken"
 * for the server's answer. Both tests poll the main looper up to 500 times, 10 ms apart.
 */
package net.calmetra.calmetra.listeners;

import net.calmetra.calmetra.TestApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import auth.AuthorizationHeader;


import java.net.URL;

import net.calmetra.calmetra.api.JsonApi;
import net.calmetra.calmetra.models.AirtimeRequestBody;
import net.calmetra.calmetra.models.PaymentNumber;
import net.calmetra.calmetra.models.entities.AirtimeRequest;
import net.calmetra.calmetra.pages.payment.initiated.PaymentInitiatedMomoActivity;
import net.calmetra.calmetra.pages.transactioncomplete.AirtimeTransferCompleteActivity;

import network.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import session.UserSession;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * The payer confirms on the phone; the push that follows is handed on as the state broadcast, and
     * the payment screen listening for it reads the request again and opens the transfer's outcome.
     */
    @Test
    public void aPushMovesThePaymentScreenOn() throws Exception {
        Context context = signIn("650000032");
        UserSession session = new UserSession(context);
        ((JsonApi) ApiClient.getApi()).addPaymentNumber(new PaymentNumber("670000032"), new AuthorizationHeader(context, 0).value()).execute();
        AirtimeRequest request = ApiClient.getApi().requestAirtime(new AirtimeRequestBody("650000033", "237670000032", 500, "en"),
                "", new AuthorizationHeader(context, 0).value(), "push-token").execute().body().data;
        // The request is stored in the session before the screen is built, and the screen is built
        // with no extras.
        session.saveAirtimeRequest(request);

        PaymentInitiatedMomoActivity screen = Robolectric.buildActivity(PaymentInitiatedMomoActivity.class).setup().get();
        idle(500);
        // After 500 ms with the request still unpaid, the screen has started nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Fetching the payment link stands for the payer confirming on the phone.
        new URL(request.payment_link).openStream().close();

        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT");
        // The id goes in as a string extra, as a push message's data values are strings.
        push.putExtra("airtime_request_id", String.valueOf(request.id));
        Robolectric.buildService(PushListener.class, push).create().startCommand(0, 1);
        Intent next = null;
        // If nothing starts within about 5 s, next stays null and the assertion below fails on it.
        for (int i = 0; next == null && i < 500; i++) {
            idle(10);
            next = shadowOf(screen).getNextStartedActivity();
        }
        assertEquals(AirtimeTransferCompleteActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** A new push token goes to the server under the signed-in user's token, and the server takes it. */
    @Test
    public void aNewPushTokenIsSentToTheServer() throws Exception {
        signIn("650000031");
        Intent newToken = new Intent("com.google.firebase.messaging.NEW_TOKEN");
        newToken.putExtra("token", "new-token");
        Robolectric.buildService(PushListener.class, newToken).create().startCommand(0, 1);
        for (int i = 0; logged("updateFcmToken") == null && i < 500; i++) {
            idle(10);
        }
        // The logged text doubles as the failure message, so a refusal shows the server's reply.
        assertTrue(logged("updateFcmToken"), logged("updateFcmToken").startsWith("successful"));
    }

    /**
     * Registers with "old-token" as the push token, so the test that follows can replace it with a
     * different one.
     */
    private static Context signIn(String phone) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        new UserSession(context).setAccessToken(TestApp.register(context, phone, "old-token").data.access_token);
        return context;
    }

    private static void idle(long millis) throws InterruptedException {
        // The real sleep lets work off the main thread, such as network calls, progress before the
        // posted main-looper tasks run.
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first INFO entry for the tag, or null if there is none; entries at other levels
     * are skipped.
     */
    private static String logged(String tag) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.type == Log.INFO) return item.msg;
        }
        return null;
    }
}
