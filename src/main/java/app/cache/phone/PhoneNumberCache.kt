/*
 * Keeps phone-number and carrier pairs as one JSON list in a single cache row under a fixed key.
 * loadPhoneNumbers reads and parses that row, and findCarrier scans the result for a number.
 */
package app.cache.phone

import android.util.Log
import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.calmetra.calmetra.datatbase.AppDatabase

class PhoneNumberCache(context: Context) {
    val dao =  AppDatabase.getInstance(context).cachedItemDao()


    suspend fun findCarrier(phone:String): String? {
        val phoneNumbers = loadPhoneNumbers()

        Log.d("phoneNumbers",Gson().toJson(phoneNumbers))

        for ( number in phoneNumbers ){
            // Both sides are trimmed, so stray spaces still match; the first matching entry's
            // carrier is returned.
            if ( number.phone.trim() == phone.trim() ){
                return number.carrier
            }
        }
        return null
    }


    fun loadPhoneNumbers():MutableList<PhoneCarrier>{
        val item = dao.findByName("calmetra_phone_numbers")
        // A missing row or an empty value gives an empty list, so Gson never parses an empty
        // string.
        if   ( item == null || item.item_value.isEmpty() ){
            return mutableListOf<PhoneCarrier>()
        }
        val list : MutableList<PhoneCarrier> = Gson().fromJson(
            item.item_value, object : TypeToken<MutableList<PhoneCarrier>>() {}.type
        )
        return list
    }
}
