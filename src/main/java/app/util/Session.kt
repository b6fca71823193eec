/*
 * Gives Kotlin callers a top-level call that builds a new UserSession for the given context each
 * time.
 */
package app.util

import android.content.Context
import session.UserSession

fun getUserSession(context: Context): UserSession = UserSession(context)
