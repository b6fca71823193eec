// Stands in for Room's RoomDatabase.Builder under its obfuscated name: it builds AppDatabase_Impl.
package i1;

import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;

import net.calmetra.calmetra.datatbase.AppDatabase;
import net.calmetra.calmetra.datatbase.AppDatabase_Impl;

public final class b0_2 {
    public final Context context;
    // requireMigration: false drops and recreates the tables when the version changes
    public boolean f = true;
    // allowMainThreadQueries
    public boolean g;

    public b0_2(Context context) {
        this.context = context.getApplicationContext();
    }

    public AppDatabase a() {
        AppDatabase_Impl db = new AppDatabase_Impl();
        db.queryExecutor = ArchTaskExecutor.getIOThreadExecutor();
        db.allowMainThreadQueries = g;
        db.openHelper = db.createOpenHelper(new d_2(context, "calmetra.db", db.queryExecutor, g, f));
        return db;
    }
}
