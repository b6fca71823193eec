// Stands in for Room's RoomDatabase.Builder: it builds AppDatabase_Impl.
package room;

import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;

import net.calmetra.calmetra.datatbase.AppDatabase;
import net.calmetra.calmetra.datatbase.AppDatabase_Impl;

public final class DatabaseBuilder {
    public final Context context;
    // requireMigration: false drops and recreates the tables when the version changes
    public boolean requireMigration = true;
    public boolean allowMainThreadQueries;

    public DatabaseBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    public AppDatabase build() {
        AppDatabase_Impl db = new AppDatabase_Impl();
        db.queryExecutor = ArchTaskExecutor.getIOThreadExecutor();
        db.allowMainThreadQueries = allowMainThreadQueries;
        db.openHelper = db.createOpenHelper(new AppDatabaseConfiguration(context, "calmetra.db", db.queryExecutor, allowMainThreadQueries, requireMigration));
        return db;
    }
}
