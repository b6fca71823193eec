package app.cache.phone

/**
 * One cached entry; Gson stores the whole list as JSON.
 */
data class PhoneCarrier(var phone:String, var carrier:String)
