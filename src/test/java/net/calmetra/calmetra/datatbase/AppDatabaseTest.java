package net.calmetra.calmetra.datatbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.fonts.MultiStateHolder;

import net.calmetra.calmetra.models.entities.CachedItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        AppDatabase.instance = null;
    }

    /** The tables the database creates pass its own schema check (version 15). */
    @Test
    public void createdTablesPassTheSchemaCheck() {
        AppDatabase db = AppDatabase.getDatabase(context);
        assertTrue(MultiStateHolder.validateSchema(db.openHelper.a0().db).isValid);
        assertEquals(15, db.openHelper.a0().db.getVersion());
    }

    /** A key saved again replaces its row, and rows outlive the database object. */
    @Test
    public void cachedItemsOutliveTheDatabaseObject() {
        AppDatabase.getInstance(context).cachedItemDao().insert(new CachedItem("k", "1"));
        AppDatabase.getInstance(context).cachedItemDao().insert(new CachedItem("k", "2"));
        AppDatabase.instance = null;
        assertEquals("2", AppDatabase.getDatabase(context).airtimeRequestDao().getItem("k").item_value);
        AppDatabase.getInstance(context).cachedItemDao().deleteAll();
        assertNull(AppDatabase.getInstance(context).cachedItemDao().findByName("k"));
    }
}
