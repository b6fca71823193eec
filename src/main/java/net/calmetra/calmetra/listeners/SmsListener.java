/*
 * Handles SMS-received broadcasts: it decodes each PDU in the intent extras into an SmsMessage and
 * logs its sender and body. Other actions, and intents without extras, end after the first log
 * line. Exceptions thrown while decoding are caught and logged, so they do not propagate out of
 * onReceive.
 */
package net.calmetra.calmetra.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.util.Log;

public class SmsListener extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Logged before the action is checked, so every delivered broadcast writes this line.
        Log.i("SmsListener", "message received");

        if (action != null && action.equals(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                try {
                    // Each element must be a raw byte array; any other element makes the cast
                    // throw ClassCastException, which the catch below logs.
                    Object[] pdus = (Object[]) extras.get("pdus");
                    if (pdus != null) {
                        final SmsMessage[] messages = new SmsMessage[pdus.length];
                        for (int i = 0; i < messages.length; i++) {
                            messages[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                            String sender = messages[i].getOriginatingAddress();
                            String msgBody = messages[i].getMessageBody();
                            // Messages with no originating address are still decoded but are not
                            // logged.
                            if (sender != null) {
                                Log.i("msg_from", sender);
                                Log.i("msgBody", String.valueOf(msgBody));
                                if ( sender.equalsIgnoreCase("orange")){


                                }

                            }
                        }
                    }
                } catch (Exception e) {
                    // Android's Log rejects a null message, so a placeholder text is logged when
                    // the exception carries none.
                    if (e.getMessage() != null) {
                        Log.e("Exception caught", e.getMessage());
                    } else {
                        Log.e("Exception caught", "Null exception");
                    }
                }
            }
        }
    }
}
