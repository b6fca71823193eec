// Stands in for androidx.sqlite's SupportSQLiteDatabase under its obfuscated name: hands on to the real one.
package m1;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class a_2 {
    public final SupportSQLiteDatabase db;

    public a_2(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public boolean I() {
        return db.inTransaction();
    }

    public void e() {
        db.endTransaction();
    }

    public Cursor m(g_2 query) {
        return db.query(query);
    }
}
