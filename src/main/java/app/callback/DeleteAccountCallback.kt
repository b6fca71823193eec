package app.callback

import android.content.Context
import android.util.Log
import app.account.delete.DeleteAccountCoroutine
import app.account.delete.DeleteLoadingCoroutine
import app.common.DeleteAccountSheet
import app.session.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The delete-account answer of the account sheet (kind 4): the response is handled on the main
 * thread by DeleteAccountCoroutine, a failed call hides the loading dialog and shows the failure
 * dialog (DeleteLoadingCoroutine).
 */
class DeleteAccountCallback(private val loadingDialog: UserSession, private val context: Context,
                             private val activity: DeleteAccountSheet, kind: Int) : Callback<Any> {

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        GlobalScope.launch(Dispatchers.Main, block = DeleteAccountCoroutine(response, loadingDialog, context, activity, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        Log.e("DeleteAccountBs", "Error deleting account")
        GlobalScope.launch(Dispatchers.Main, block = DeleteLoadingCoroutine(loadingDialog, context, null) as suspend CoroutineScope.() -> Unit)
    }
}
