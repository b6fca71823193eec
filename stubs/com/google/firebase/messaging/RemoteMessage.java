// Stand-in for Firebase Cloud Messaging's RemoteMessage: the data of one push.
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {
    public final Bundle data;

    public RemoteMessage(Bundle data) {
        this.data = data;
    }
}
