// Stands in for Crisp's chat socket; there is no chat service to connect to.
package im.crisp.client.internal.socket;

import android.content.Context;

public final class SocketConnector {
    public static void connect(Context context) {
    }

    public static void disconnect(Context context) {
    }
}
