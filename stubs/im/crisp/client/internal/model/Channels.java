// Stands in for Crisp's other contact channels: each a button icon that opens its address.
package im.crisp.client.internal.model;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class Channels {
    public enum Type {
        HELPDESK, EMAIL, PHONE, WHATSAPP
    }

    public static final class Channel {
        private final Type type;
        private final int icon;
        private final String address;

        public Channel(Type type, int icon, String address) {
            this.type = type;
            this.icon = icon;
            this.address = address;
        }

        public int getIcon() {
            return icon;
        }

        public Type getType() {
            return type;
        }

        public void open(Activity activity) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
        }
    }
}
