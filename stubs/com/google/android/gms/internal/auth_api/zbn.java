// Stands in for Play services' hint picker intent builder: a PendingIntent for the phone-number picker screen.
package com.google.android.gms.internal.auth_api;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.HintRequest;

public class zbn {
    public static PendingIntent zba(Context context, Auth.AuthCredentialsOptions options, HintRequest request, String sessionId) {
        Intent intent = new Intent("com.google.android.gms.auth.api.credentials.PICKER")
                .putExtra("logSessionId", sessionId);
        return PendingIntent.getActivity(context, 2000, intent, PendingIntent.FLAG_IMMUTABLE);
    }
}
