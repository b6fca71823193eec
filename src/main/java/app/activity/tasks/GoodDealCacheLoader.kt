package app.activity.tasks

import android.database.sqlite.SQLiteBlobTooBigException
import android.util.Log
import app.cache.phone.GoodDealRepository
import app.network.isNetworkAvailable
import utils.DateUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import net.calmetra.calmetra.GoodDealActivity
import net.calmetra.calmetra.datatbase.AppDatabase
import net.calmetra.calmetra.models.GoodDealNumber
import net.calmetra.calmetra.models.entities.CachedItem

/**
 * Reads the good deal numbers from the local cache when it is still fresh, and loads them from the
 * network otherwise. A forced load only skips the cache when the network is available; offline it
 * falls through to the cache checks below.
 */
suspend fun GoodDealCacheLoader(force: Boolean, context: GoodDealActivity, activity: GoodDealActivity) {
    //check if force load is true and there is network
    if (force && isNetworkAvailable(context)) {
        activity.loadGoodDealNumbers()
        return
    }

    //get cached time
    val cachedTimeDao = AppDatabase.getInstance(activity).cachedItemDao()
    val goodDealNumberCachedTime: CachedItem? =
        cachedTimeDao.getItem("calmetra_good_deal_numbers_cached_time")
    val cachedTime: String? =
        if (goodDealNumberCachedTime != null && goodDealNumberCachedTime.item_value.isNotEmpty()) goodDealNumberCachedTime.item_value else null
    Log.i("cachedTime", Gson().toJson(cachedTime))

    //check cache validity
    if (cachedTime == null || DateUtils.isOlderThan(2592000L, cachedTime)) {
        activity.loadGoodDealNumbers()
        return
    }

    val numbersDao = AppDatabase.getInstance(context).cachedItemDao()
    // A row too big for the cursor window can't be read: the cache is cleared and the numbers
    // come from the network.
    val goodDealNumbers: CachedItem? = try {
        numbersDao.getItem("calmetra_good_deal_numbers")
    } catch (e: SQLiteBlobTooBigException) {
        numbersDao.deleteAll()
        null
    }
    // Stays empty when the row is missing, empty or unreadable, which sends the flow to the
    // network load at the end.
    var goodDealNumbersList: List<GoodDealNumber> = ArrayList()
    if (goodDealNumbers != null && goodDealNumbers.item_value.isNotEmpty()) {
        // a plain JSON list parses directly; a gzip-compressed one fails with JsonSyntaxException
        var proceed = true
        try {
            Gson().fromJson<List<GoodDealNumber>>(
                goodDealNumbers.item_value,
                object : TypeToken<List<GoodDealNumber>>() {}.type
            )
        } catch (e: JsonSyntaxException) {
            Log.e(
                "CacheGoodDealHandler.getGoodDealNumbers",
                "Good deal numbers are compressed"
            )
            // The cache holds Gson's JSON number array of the gzip bytes, so it is read back as a
            // ByteArray first. A value that is neither is cleared, as in the catches below.
            try {
                val compressedNumbers: ByteArray =
                    Gson().fromJson(
                        goodDealNumbers.item_value,
                        object : TypeToken<ByteArray>() {}.type
                    )
                // Swaps in the decompressed JSON in memory only, so the parse after this block
                // reads a plain list.
                goodDealNumbers.item_value = GoodDealRepository.decompressGzip(compressedNumbers)

                Log.e(
                    "CacheGoodDealHandler.getGoodDealNumbers#Compressed",
                    Gson().toJson(compressedNumbers)
                )
                Log.e(
                    "CacheGoodDealHandler.getGoodDealNumbers#Decompressed",
                    GoodDealRepository.decompressGzip(compressedNumbers)
                )
            } catch (e: Exception) {
                numbersDao.deleteAll()
                proceed = false
            }
        } catch (e: SQLiteBlobTooBigException) {
            Log.e(
                "CacheGoodDealHandler.getGoodDealNumbers",
                "SQLiteBlobTooBigException"
            )
            // Clearing the cache table makes the next load start from the network instead of
            // failing on the same row again.
            numbersDao.deleteAll()
            proceed = false
        } catch (e: Exception) {
            Log.e(
                "CacheGoodDealHandler.getGoodDealNumbers",
                "Error parsing Good Deal numbers in cache"
            )
            numbersDao.deleteAll()
            proceed = false
        }
        if (proceed) {
            goodDealNumbersList = Gson().fromJson(
                goodDealNumbers.item_value,
                object : TypeToken<List<GoodDealNumber>>() {}.type
            )
        }
    }
    if (goodDealNumbersList.isNotEmpty()) {
        activity.showGoodDealNumbers(goodDealNumbersList)
    } else {
        activity.loadGoodDealNumbers()
    }
}
