package app.activity.tasks

import app.cache.phone.PhoneNumberCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LookupAndLaunchCoroutine(
    val source: BaseNetworkActivity, val key: String
) : suspend (Any?) -> Unit {

    // BaseNetworkActivity launches this object as the coroutine body
    override suspend fun invoke(scope: Any?) = run()

    /**
     * The lookup runs on the caller's dispatcher, and run returns once the main-thread job is
     * queued, not when it finishes.
     */
    suspend fun run() {
        val cache = PhoneNumberCache(source)
        val phoneCarrier = cache.findCarrier(key)
        // Continue with the looked-up carrier on the main thread
        GlobalScope.launch(Dispatchers.Main, block = PhoneCarrierCoroutine(phoneCarrier, source, key, null) as suspend CoroutineScope.() -> Unit)
    }
}
