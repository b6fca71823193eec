// Room's DatabaseConfiguration for AppDatabase, with the factory of its open helpers.
package room;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.Collections;
import java.util.concurrent.Executor;

import sqlite.OpenHelperFactory;

public final class AppDatabaseConfiguration extends DatabaseConfiguration {
    public final OpenHelperFactory openHelperFactory = new OpenHelperFactory();

    public AppDatabaseConfiguration(Context context, String name, Executor queryExecutor, boolean allowMainThreadQueries, boolean requireMigration) {
        // Journal mode is always TRUNCATE here, while Room's builder defaults to AUTOMATIC, which
        // may pick write-ahead logging.
        super(context, name, new FrameworkSQLiteOpenHelperFactory(), new RoomDatabase.MigrationContainer(), Collections.emptyList(),
                allowMainThreadQueries, RoomDatabase.JournalMode.TRUNCATE, queryExecutor, requireMigration, null);
    }
}
