/*
 * Checks that an SMS_RECEIVED broadcast reaches the app's SMS listener, which logs the sender
 * under "msg_from" and the body under "msgBody". The 3GPP PDU is written in hex and turned into
 * bytes before sending.
 */
package net.calmetra.calmetra.listeners;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SmsListenerTest {

    /** An incoming SMS reaches the app's SMS listener, which logs its sender and body. */
    @Test
    public void anIncomingSmsIsLoggedWithItsSender() {
        // SMS-DELIVER from +237650000001, GSM 7-bit, body "Hi"
        byte[] pdu = hex("00040C91326705000010000062217100000000" + "02C834");
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
        // An Object[] of raw PDUs plus a "format" extra is the shape the platform's SMS broadcast
        // carries.
        sms.putExtra("pdus", new Object[]{pdu});
        sms.putExtra("format", "3gpp");
        Context context = RuntimeEnvironment.getApplication();
        context.sendBroadcast(sms);
        // Runs the receiver, which is queued on the main looper by sendBroadcast.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("+237650000001", ShadowLog.getLogsForTag("msg_from").get(0).msg);
        assertEquals("Hi", ShadowLog.getLogsForTag("msgBody").get(0).msg);
    }

    private static byte[] hex(String s) {
        // Each pair of characters is parsed in base 16 into one byte, so "0AFF" gives {10, -1},
        // since 255 wraps when cast to byte.
        byte[] bytes = new byte[s.length() / 2];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return bytes;
    }
}
