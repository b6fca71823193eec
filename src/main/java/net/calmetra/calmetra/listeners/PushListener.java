package net.calmetra.calmetra.listeners;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import net.calmetra.calmetra.api.AccountAPI;

/**
 * Hands each push on as the transaction-state broadcast that the payment and transfer screens
 * listen for (they read the request's state again), and sends each new push token to the server.
 */
public class PushListener extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        sendBroadcast(new Intent("net.calmetra.calmetra.TRANSACTION_SATE_CHANGED").setPackage(getPackageName()));
    }

    @Override
    public void onNewToken(String token) {
        new AccountAPI().updateFcmToken(this, token);
    }
}
