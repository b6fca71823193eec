package app.callback

import android.content.Context
import android.util.Log
import app.account.delete.DeleteAccountResultCoroutine
import app.account.delete.DeleteAccountFailureCoroutine
import app.common.DeleteAccountSheet
import app.dialog.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The delete-account answer of the account sheet (kind 4): the response is handled on the main
 * thread by DeleteAccountResultCoroutine, a failed call hides the loading dialog and shows the failure
 * dialog (DeleteAccountFailureCoroutine).
 */
class DeleteAccountCallback(private val loadingDialog: LoadingDialog, private val context: Context,
                             private val activity: DeleteAccountSheet, kind: Int) : Callback<Any> {

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        GlobalScope.launch(Dispatchers.Main, block = DeleteAccountResultCoroutine(response, loadingDialog, context, activity, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        Log.e("DeleteAccountBs", "Error deleting account")
        GlobalScope.launch(Dispatchers.Main, block = DeleteAccountFailureCoroutine(loadingDialog, context, null) as suspend CoroutineScope.() -> Unit)
    }
}
