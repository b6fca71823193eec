// Stands in for Room's DatabaseConfiguration under its obfuscated name, with the fields a, b, c the database reads.
package i1;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.Collections;
import java.util.concurrent.Executor;

import m1.e_2;

public final class d_2 extends DatabaseConfiguration {
    public final e_2.Factory a = new e_2.Factory();
    public final Context b;
    public final String c;

    public d_2(Context context, String name, Executor queryExecutor, boolean allowMainThreadQueries, boolean requireMigration) {
        super(context, name, new FrameworkSQLiteOpenHelperFactory(), new RoomDatabase.MigrationContainer(), Collections.emptyList(),
                allowMainThreadQueries, RoomDatabase.JournalMode.TRUNCATE, queryExecutor, requireMigration, null);
        this.b = context;
        this.c = name;
    }
}
