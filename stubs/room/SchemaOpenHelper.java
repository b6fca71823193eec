// Stands in for Room's RoomOpenHelper: the real one, with the schema's identity.
package room;

import androidx.room.RoomOpenHelper;

public final class SchemaOpenHelper extends RoomOpenHelper {
    public SchemaOpenHelper(AppDatabaseConfiguration config, RoomOpenHelper.Delegate delegate) {
        super(config, delegate, "calmetra-" + delegate.version);
    }
}
