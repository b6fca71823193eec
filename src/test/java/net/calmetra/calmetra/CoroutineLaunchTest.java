package net.calmetra.calmetra;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;

import net.calmetra.calmetra.datatbase.AppDatabase;
import net.calmetra.calmetra.models.entities.CachedItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import utils.CachedItemStore;

/** The app's launches, written out in Java, run their blocks where they name. */
@RunWith(RobolectricTestRunner.class)
public class CoroutineLaunchTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        TestApp.closeDatabase();
    }

    @Test
    public void cachedItemStoreSavesThroughItsJobOffTheMainThread() throws InterruptedException {
        CachedItemStore store = new CachedItemStore(context);
        SupportSQLiteDatabase db = AppDatabase.getInstance(context).openHelper.getWritableDatabase();
        // What this thread writes inside the transaction is rolled back, so the item can only stay
        // if another thread wrote it. The main looper is never idled, so Main would not run it.
        db.beginTransaction();
        store.saveCacheItem("calmetra_launch_test", "stored");
        db.endTransaction();
        CachedItem item = null;
        for (int i = 0; i < 500 && item == null; i++) {
            Thread.sleep(10);
            item = store.dao.findByName("calmetra_launch_test");
        }
        assertEquals("stored", item == null ? null : item.item_value);
    }
}
