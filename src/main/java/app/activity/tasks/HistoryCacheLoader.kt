/*
 * Loads the transaction history stored as JSON under the "calmetra_history" cache key and hands it
 * to LocalHistoryCoroutine on the main dispatcher. A missing row or an empty value gives an empty
 * list, so the coroutine is still launched. Malformed JSON throws from Gson and the launch does
 * not happen.
 */
package app.activity.tasks

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.calmetra.calmetra.HistoryActivity
import net.calmetra.calmetra.datatbase.AppDatabase
import net.calmetra.calmetra.models.entities.AirtimeRequest
import net.calmetra.calmetra.models.entities.CachedItem

/**
 * Must be called from a coroutine because it is a suspend function, and it reads the database in
 * whatever dispatcher the caller uses.
 */
suspend fun HistoryCacheLoader(activity: HistoryActivity) {
    val historyDao = AppDatabase.getInstance(activity).cachedItemDao()
    val item: CachedItem? =
        historyDao.getItem("calmetra_history")
    val adapterList: List<AirtimeRequest> =
        if (item != null && item.item_value.isNotEmpty()) {
            // The TypeToken keeps the generic element type, so Gson builds AirtimeRequest objects
            // and not plain maps.
            Gson().fromJson(item.item_value, object : TypeToken<List<AirtimeRequest>>() {}.type)
        } else {
            ArrayList()
        }

    val serverDao = AppDatabase.getInstance(activity).cachedItemDao()

    val serverItem: CachedItem? =
        serverDao.getItem("calmetra_history")
    val serverResults: List<AirtimeRequest?> =
        if (serverItem != null && serverItem.item_value.isNotEmpty()) {
            Gson().fromJson(serverItem.item_value, object : TypeToken<List<AirtimeRequest>>() {}.type)
        } else {
            ArrayList()
        }
    // The UI work is posted to the main dispatcher, and this function returns without waiting for
    // it.
    GlobalScope.launch(Dispatchers.Main,
        block = LocalHistoryCoroutine(adapterList, activity, null) as suspend CoroutineScope.() -> Unit)
}
