/*
 * Gives Room the database's table definitions. It creates both tables, drops both, and leaves
 * schema validation to MultiStateHolder.
 */
package dbopen;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.fonts.MultiStateHolder;

import net.calmetra.calmetra.datatbase.AppDatabase_Impl;

/**
 * Creates, drops and checks the database's tables (schema version 15). The columns are the ones
 * MultiStateHolder.validateSchema expects.
 */
public final class AppDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    public AppDatabaseOpenDelegate(AppDatabase_Impl database) {
        // The version passed to Room's Delegate is the count field of a new MultiStateHolder built
        // on the same database.
        super(new MultiStateHolder(database).count);
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS means that running this again over an existing table leaves it and its
        // rows untouched.
        db.execSQL("CREATE TABLE IF NOT EXISTS `airtime_requests` (`id` INTEGER NOT NULL, `to_carrier` TEXT NOT NULL,"
                + " `payer_carrier` TEXT NOT NULL, `payment_method` TEXT NOT NULL, `payment_link` TEXT, `promotion_id` TEXT,"
                + " `isCc_enabled` INTEGER NOT NULL, `last_state` TEXT NOT NULL, `created_at` TEXT NOT NULL,"
                + " `updated_at` TEXT NOT NULL, `om_version` INTEGER NOT NULL, `schedule_at` TEXT NOT NULL, `to` TEXT NOT NULL,"
                + " `payer` TEXT NOT NULL, `amount` INTEGER NOT NULL, `lang` TEXT NOT NULL, `code` TEXT,"
                + " `cancel_url` TEXT NOT NULL, `return_url` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Because item_key is the primary key, CachedItemDao's INSERT OR REPLACE overwrites an
        // existing key instead of adding a second row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cached_items` (`item_key` TEXT NOT NULL, `item_value` TEXT NOT NULL,"
                + " PRIMARY KEY(`item_key`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets the drop succeed when a table was never created. Both tables go, so
        // cached items are lost too.
        db.execSQL("DROP TABLE IF EXISTS `airtime_requests`");
        db.execSQL("DROP TABLE IF EXISTS `cached_items`");
    }

    /**
     * No extra setup runs after the tables are created.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Any column changed in createAllTables must also change in the checks
        // MultiStateHolder.validateSchema makes.
        return MultiStateHolder.validateSchema(db);
    }
}
