package net.calmetra.calmetra.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.util.Log;

import backend.BackendServer;

import java.util.ArrayList;
import java.util.List;

import net.calmetra.calmetra.api.AccountAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import session.UserSession;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /** A push is handed on, with its data, as the transaction-state broadcast the payment and transfer screens listen for. */
    @Test
    public void aPushIsHandedOnAsTheTransactionStateBroadcast() {
        Context context = RuntimeEnvironment.getApplication();
        List<Intent> received = new ArrayList<>();
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("net.calmetra.calmetra.TRANSACTION_SATE_CHANGED"), Context.RECEIVER_NOT_EXPORTED);

        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT");
        push.putExtra("airtime_request_id", "7");
        push.putExtra("last_state", "completed");
        Robolectric.buildService(PushListener.class, push).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        assertEquals("completed", received.get(0).getStringExtra("last_state"));
        assertEquals("7", received.get(0).getStringExtra("airtime_request_id"));
    }

    /** A new push token goes to the server under the signed-in user's token, and the server takes it. */
    @Test
    public void aNewPushTokenIsSentToTheServer() throws Exception {
        BackendServer.start();
        Context context = RuntimeEnvironment.getApplication();
        AccountAPI account = new AccountAPI();
        String code = account.createOtpCode(context, "650000031", "sms", "").execute().body().getData().getValidate_url();
        account.validateOtpCode(context, code, BackendServer.lastSms("650000031").replaceAll("\\D", "")).execute();
        new UserSession(context).setAccessToken(account.registerDevice(context, "old-token", "650000031").execute().body().data.access_token);

        Intent newToken = new Intent("com.google.firebase.messaging.NEW_TOKEN");
        newToken.putExtra("token", "new-token");
        Robolectric.buildService(PushListener.class, newToken).create().startCommand(0, 1);
        for (int i = 0; logged("updateFcmToken") == null && i < 500; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(logged("updateFcmToken"), logged("updateFcmToken").startsWith("successful"));
    }

    private static String logged(String tag) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.type == Log.INFO) return item.msg;
        }
        return null;
    }
}
