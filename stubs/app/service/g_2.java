// Stands in for Room's Migration under its obfuscated name.
package app.service;

import androidx.room.migration.Migration;

public abstract class g_2 extends Migration {
    public g_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
