// Stands in for Room's InvalidationTracker (the real one needs a RoomDatabase).
package room;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import net.calmetra.calmetra.datatbase.AppDatabase;

public final class InvalidationTracker {
    public final AppDatabase database;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final String[] tables;
    // The app observes no table, so a refresh only ends the pending one.
    public final Runnable refreshRunnable = () -> pendingRefresh.set(false);

    public InvalidationTracker(AppDatabase database, Map shadowTables, Map viewTables, String... tables) {
        this.database = database;
        this.tables = tables;
    }
}
