/*
 * Gives Kotlin callers one top-level call that hands a Retrofit response to ApiClient.parseError.
 */
package app.util

import net.calmetra.calmetra.api.APIError
import network.ApiClient
import retrofit2.Response

fun parseError(response: Response<*>): APIError = ApiClient.parseError(response)
