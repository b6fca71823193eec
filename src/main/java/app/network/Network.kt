package app.network

import android.content.Context
import android.net.ConnectivityManager

/** Whether the phone has a connected network. */
fun isNetworkAvailable(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return manager.activeNetworkInfo?.isConnected == true
}
