/*
 * Reads and writes key-value rows of cached_items through the AppDatabase. Writes run raw SQL on
 * the writable database after the database's transaction check, and reads go through the
 * database's query with a SimpleQuery that binds the key.
 */
package dao;

import android.database.Cursor;

import sqlite.SimpleQuery;

import net.calmetra.calmetra.datatbase.AppDatabase;
import net.calmetra.calmetra.models.entities.CachedItem;

/**
 * The DAO of cached_items, written the way Room writes its generated DAOs. A key saved again
 * replaces its row.
 */
public final class CachedItemDao {
    public final AppDatabase database;

    public CachedItemDao(AppDatabase database) {
        this.database = database;
    }

    public void insert(CachedItem item) {
        database.assertNotSuspendingTransaction();
        // Both values are bound as arguments and are not spliced into the SQL text.
        database.openHelper.getWritableDatabase().execSQL("INSERT OR REPLACE INTO `cached_items` (`item_key`,`item_value`) VALUES (?,?)",
                new Object[]{item.item_key, item.item_value});
    }

    public CachedItem findByName(String key) {
        // item_key is the table's primary key, so at most one row can match and LIMIT 1 drops
        // nothing.
        Cursor cursor = database.query(new SimpleQuery("SELECT * FROM cached_items WHERE item_key = ? LIMIT 1", key));
        try {
            // An unknown key returns null, not an empty item.
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new CachedItem(cursor.getString(cursor.getColumnIndexOrThrow("item_key")),
                    cursor.getString(cursor.getColumnIndexOrThrow("item_value")));
        } finally {
            // The cursor is closed in finally, so it is released on the null path, on the found
            // path, and when getColumnIndexOrThrow throws.
            cursor.close();
        }
    }

    /**
     * The same lookup as findByName.
     */
    public CachedItem getItem(String key) {
        return findByName(key);
    }

    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // Removes every row but keeps the table, so later inserts need no recreation.
        database.openHelper.getWritableDatabase().execSQL("DELETE FROM cached_items");
    }
}
