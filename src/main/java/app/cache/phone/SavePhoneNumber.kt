/*
 * Puts a number and carrier pair at the front of the cached JSON list, unless the trimmed number
 * is already there. The list stays at 50 entries, and the whole list is written back under the
 * same key. invoke lets the object run as a suspend function value.
 */
package app.cache.phone

import com.google.gson.Gson
import net.calmetra.calmetra.models.entities.CachedItem

class SavePhoneNumber(private val cache: PhoneNumberCache, private val phoneNumber:String,private val carrier:String) : suspend (Any?) -> Unit {

    // StatefulApiCallback launches this object as the coroutine body
    override suspend fun invoke(scope: Any?) = save()

    fun save(){
        val phones = cache.loadPhoneNumbers()
        for ( number in phones ){
            if ( number.phone.trim() == phoneNumber.trim() ){
                return
            }
        }
        // Only a count of exactly 50 evicts: the oldest entry at the end is dropped, and then the
        // new one is put first.
        if ( phones.count() == 50 ){
            phones.removeLast()
        }
        phones.add(0,PhoneCarrier(phoneNumber,carrier) )

        var item = cache.dao.findByName("calmetra_phone_numbers")
        var json = Gson().toJson(phones)

        // The whole re-serialized list, not just the new pair, goes into the row.
        item = CachedItem("calmetra_phone_numbers",json)


        cache.dao.insert(item)

    }

}
