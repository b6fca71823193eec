package net.calmetra.calmetra.listeners;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import net.calmetra.calmetra.api.AccountAPI;

/**
 * Hands each push on as the transaction-state broadcast that the payment and transfer screens
 * listen for, and sends each new push token to the server.
 */
public class PushListener extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Intent intent = new Intent("net.calmetra.calmetra.TRANSACTION_SATE_CHANGED");
        intent.setPackage(getPackageName());
        for (Map.Entry<String, String> entry : message.getData().entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        sendBroadcast(intent);
    }

    @Override
    public void onNewToken(String token) {
        new AccountAPI().updateFcmToken(this, token);
    }
}
