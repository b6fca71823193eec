// Stands in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration under its obfuscated name.
package m1;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class c_2 {
    public final SupportSQLiteOpenHelper.Configuration configuration;

    public c_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory) {
        this.configuration = new SupportSQLiteOpenHelper.Configuration(context, name, callback, useNoBackupDirectory, false);
    }
}
