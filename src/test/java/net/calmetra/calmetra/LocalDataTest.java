package net.calmetra.calmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.cache.phone.GoodDealRepository;
import app.cache.phone.HistoryRepository;
import app.cache.phone.PhoneCarrier;
import app.cache.phone.PhoneNumberCache;
import app.cache.phone.PromotionsRepository;
import app.cache.phone.SaveGoodDealNumbers;
import app.cache.phone.SaveHistory;
import app.cache.phone.SavePromotions;
import app.cache.phone.SavePhoneNumber;
import app.fonts.MultiStateHolder;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import net.calmetra.calmetra.app.cache.AirtimeRequestListTypeToken;
import net.calmetra.calmetra.app.cache.CompressedGoodDealNumbersTypeToken;
import net.calmetra.calmetra.app.cache.GoodDealNumberListTypeToken;
import net.calmetra.calmetra.app.cache.PromotionListTypeToken;
import net.calmetra.calmetra.datatbase.AppDatabase;
import net.calmetra.calmetra.models.GoodDealNumber;
import net.calmetra.calmetra.models.Promotion;
import net.calmetra.calmetra.models.entities.AirtimeRequest;
import net.calmetra.calmetra.models.entities.CachedItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import utils.DateUtils;

/** What the app keeps across restarts: each value is read back after the database is opened anew. */
@RunWith(RobolectricTestRunner.class)
public class LocalDataTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** As after a restart: the next getInstance opens the database file anew. */
    @After
    public void restart() {
        if (AppDatabase.instance != null) {
            TestApp.closeDatabase();
        }
    }

    private String findCarrier(String phone) throws InterruptedException {
        PhoneNumberCache cache = new PhoneNumberCache(context);
        return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> cache.findCarrier(phone, continuation));
    }

    // The cached-time saves are launched on IO and not awaited, so this waits up to 2 s for the row.
    private String cached(String key) throws InterruptedException {
        for (int i = 0; i < 100 && AppDatabase.getInstance(context).cachedItemDao().getItem(key) == null; i++) {
            Thread.sleep(20);
        }
        return AppDatabase.getInstance(context).cachedItemDao().getItem(key).item_value;
    }

    @Test
    public void databaseTablesPassTheSchemaCheck() {
        AppDatabase db = AppDatabase.getInstance(context);
        assertTrue(MultiStateHolder.validateSchema(db.openHelper.a0().db).isValid);
        assertEquals(15, db.openHelper.a0().db.getVersion());
    }

    @Test
    public void cachedItemKeySavedAgainReplacesItsRow() {
        AppDatabase.getInstance(context).cachedItemDao().insert(new CachedItem("k", "1"));
        AppDatabase.getInstance(context).cachedItemDao().insert(new CachedItem("k", "2"));
        restart();
        assertEquals("2", AppDatabase.getInstance(context).cachedItemDao().getItem("k").item_value);
        AppDatabase.getInstance(context).cachedItemDao().deleteAll();
        assertNull(AppDatabase.getInstance(context).cachedItemDao().findByName("k"));
    }

    @Test
    public void historyAndPromotionsAreReadBackAfterARestart() throws Exception {
        List<AirtimeRequest> history = Arrays.asList(new AirtimeRequest("677000001", "699000001", 500, "en", null));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SaveHistory(new HistoryRepository(context), history, null));
        Promotion promotion = new Promotion(7, 1000, 86400, null, null, "mtn-1", "mtn", "bundle", "data", null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SavePromotions(new PromotionsRepository(context), Arrays.asList(promotion), null));
        assertTrue(cached("calmetra_promotions_cached_time").startsWith("20"));
        restart();

        List<AirtimeRequest> readHistory = new Gson().fromJson(cached("calmetra_history"), new AirtimeRequestListTypeToken().getType());
        assertEquals("677000001", readHistory.get(0).getTo());
        assertEquals(500, readHistory.get(0).getAmount());
        List<Promotion> readPromotions = new Gson().fromJson(cached("calmetra_promotions"), new PromotionListTypeToken().getType());
        assertEquals("mtn-1", readPromotions.get(0).getCode());
    }

    /** Kept gzip-compressed, as Gson's number array of the bytes, with the time it was cached. */
    @Test
    public void goodDealNumbersAreReadBackDecompressed() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (Writer writer = new OutputStreamWriter(new GZIPOutputStream(bytes), StandardCharsets.UTF_8)) {
            writer.write(new Gson().toJson(Arrays.asList(new GoodDealNumber("677000001", new ArrayList<>(), "2026-01-01 00:00:00", ""))));
        }
        GoodDealRepository repository = new GoodDealRepository(context);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SaveGoodDealNumbers(repository, new Gson().toJson(bytes.toByteArray()), null));
        String cachedTime = cached("calmetra_good_deal_numbers_cached_time");
        restart();

        // the loader's rule: a cache older than 30 days is not used
        assertFalse(DateUtils.isOlderThan(2592000L, cachedTime));
        assertTrue(DateUtils.isOlderThan(2592000L, DateUtils.dateTimeFormat.format(new Date(System.currentTimeMillis() - 31L * 86400000L))));
        byte[] compressed = new Gson().fromJson(cached("calmetra_good_deal_numbers"), new CompressedGoodDealNumbersTypeToken().getType());
        List<GoodDealNumber> numbers = new Gson().fromJson(GoodDealRepository.decompressGzip(compressed), new GoodDealNumberListTypeToken().getType());
        assertEquals("677000001", numbers.get(0).getPhone_number());
    }

    @Test
    public void phoneCarrierIsKeptAndAKnownNumberKeepsItsFirstCarrier() throws Exception {
        new SavePhoneNumber(new PhoneNumberCache(context), "677000001", "MTN").save();
        new SavePhoneNumber(new PhoneNumberCache(context), " 677000001", "ORANGE").save();
        restart();
        assertEquals("MTN", findCarrier("677000001 "));
        assertNull(findCarrier("699000000"));
    }

    @Test
    public void phoneListKeepsTheFiftyNewestFirst() {
        for (int i = 0; i <= 50; i++) {
            new SavePhoneNumber(new PhoneNumberCache(context), "6770000" + (10 + i), "MTN").save();
        }
        restart();
        List<PhoneCarrier> phones = new PhoneNumberCache(context).loadPhoneNumbers();
        assertEquals(50, phones.size());
        assertEquals("677000060", phones.get(0).phone);
        assertEquals("677000011", phones.get(49).phone);
    }
}
