// Stands in for Room's RoomOpenHelper under its obfuscated name: the real one, with the schema's identity.
package i1;

import androidx.room.RoomOpenHelper;

public final class d0_2 extends RoomOpenHelper {
    public d0_2(d_2 config, RoomOpenHelper.Delegate delegate) {
        super(config, delegate, "calmetra-" + delegate.version);
    }
}
