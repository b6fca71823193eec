// Stands in for Room's InvalidationTracker under its obfuscated name (the real one needs a RoomDatabase).
package i1;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import net.calmetra.calmetra.datatbase.AppDatabase;

public final class m_2 {
    public final AppDatabase c;
    public final AtomicBoolean d = new AtomicBoolean(false);
    public final String[] tables;
    // The app observes no table, so a refresh only ends the pending one.
    public final Runnable j = () -> d.set(false);

    public m_2(AppDatabase database, Map shadowTables, Map viewTables, String... tables) {
        this.c = database;
        this.tables = tables;
    }
}
