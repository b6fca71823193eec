package app.activity.tasks

import app.cache.phone.PhoneNumberCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LookupAndLaunchCoroutine(
    val activity: BaseNetworkActivity, val phoneNumber: String
) : suspend (Any?) -> Unit {

    // BaseNetworkActivity launches this object as the coroutine body
    override suspend fun invoke(scope: Any?) = run()

    /**
     * The lookup runs on the caller's dispatcher, and run returns once the main-thread job is
     * queued, not when it finishes.
     */
    suspend fun run() {
        val cache = PhoneNumberCache(activity)
        val phoneCarrier = cache.findCarrier(phoneNumber)
        // Continue with the looked-up carrier on the main thread
        GlobalScope.launch(Dispatchers.Main, block = PhoneCarrierCoroutine(phoneCarrier, activity, phoneNumber, null) as suspend CoroutineScope.() -> Unit)
    }
}
