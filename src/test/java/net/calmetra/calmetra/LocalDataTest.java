package net.calmetra.calmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import app.cache.phone.PhoneCarrier;
import app.cache.phone.PhoneNumberCache;
import app.cache.phone.SavePhoneNumber;
import app.fonts.MultiStateHolder;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import net.calmetra.calmetra.datatbase.AppDatabase;
import net.calmetra.calmetra.models.entities.CachedItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import session.SessionHelper;
import session.UserSession;

/** What the app keeps across restarts: each value is read back after the database and session objects are made anew. */
@RunWith(RobolectricTestRunner.class)
public class LocalDataTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void forgetDatabase() {
        AppDatabase.instance = null;
    }

    private String findCarrier(String phone) throws InterruptedException {
        PhoneNumberCache cache = new PhoneNumberCache(context);
        return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> cache.findCarrier(phone, continuation));
    }

    @Test
    public void databaseTablesPassTheSchemaCheck() {
        AppDatabase db = AppDatabase.getDatabase(context);
        assertTrue(MultiStateHolder.validateSchema(db.openHelper.a0().db).isValid);
        assertEquals(15, db.openHelper.a0().db.getVersion());
    }

    @Test
    public void cachedItemKeySavedAgainReplacesItsRow() {
        AppDatabase.getInstance(context).cachedItemDao().insert(new CachedItem("k", "1"));
        AppDatabase.getInstance(context).cachedItemDao().insert(new CachedItem("k", "2"));
        AppDatabase.instance = null;
        assertEquals("2", AppDatabase.getDatabase(context).airtimeRequestDao().getItem("k").item_value);
        AppDatabase.getInstance(context).cachedItemDao().deleteAll();
        assertNull(AppDatabase.getInstance(context).cachedItemDao().findByName("k"));
    }

    @Test
    public void phoneCarrierIsKeptAndAKnownNumberKeepsItsFirstCarrier() throws Exception {
        new SavePhoneNumber(new PhoneNumberCache(context), "677000001", "MTN").save();
        new SavePhoneNumber(new PhoneNumberCache(context), " 677000001", "ORANGE").save();
        AppDatabase.instance = null;
        assertEquals("MTN", findCarrier("677000001 "));
        assertNull(findCarrier("699000000"));
    }

    @Test
    public void phoneListKeepsTheFiftyNewestFirst() {
        for (int i = 0; i <= 50; i++) {
            new SavePhoneNumber(new PhoneNumberCache(context), "6770000" + (10 + i), "MTN").save();
        }
        AppDatabase.instance = null;
        List<PhoneCarrier> phones = new PhoneNumberCache(context).loadPhoneNumbers();
        assertEquals(50, phones.size());
        assertEquals("677000060", phones.get(0).phone);
        assertEquals("677000011", phones.get(49).phone);
    }

    @Test
    public void sessionWrittenUnderOneNameIsReadUnderTheOthers() {
        UserSession session = util.Checks.sessionFor(context);
        session.setAccessToken("token-1");
        session.setPrimaryNumber("677000001");
        session.setPaymentNumbers(Arrays.asList("699000001"));
        session.markLinked();
        session.persist();
        ((SharedPreferences) SessionHelper.userSession(context).preferences).edit().putString("calmetra_dialog_message", "false").apply();

        UserSession again = support.AppUtils.getSession(context);
        assertEquals("token-1", again.getAccessToken());
        assertEquals("677000001", again.getPrimaryNumber());
        assertEquals(Arrays.asList("699000001"), again.getPaymentNumbers());
        assertTrue(app.util.Utils.userPreferences(context).isSignedIn());
        assertEquals("false", common.AppUtils.preferences(context).preferences.getString("calmetra_dialog_message", "true"));
    }
}
