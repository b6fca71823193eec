/*
 * Routes the results of Retrofit calls back to the screen that made them, through one callback
 * class whose integer kind picks both how a response is read and which activity the context is
 * cast to. Successful bodies arrive as Any and are cast to the expected response type, while
 * failed responses are parsed for their error and logged. UI updates either run inline or are
 * launched on the main dispatcher through GlobalScope, and the good-deal cache write is launched
 * on the IO dispatcher. The caller must pass a context of the activity type that matches kind,
 * because the branches cast it without a check and a mismatch throws ClassCastException.
 */
package app.activity.tasks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import network.ApiClient
import app.cache.phone.GoodDealRepository
import app.cache.phone.SaveGoodDealNumbers
import app.dialogs.DialogHelper
import app.settings.account.DeleteAccountResultCoroutine
import app.settings.account.HideLoadingCoroutine
import app.util.getUserSession
import app.util.parseError
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import login.BaseAuthActivity
import net.calmetra.calmetra.GoodDealActivity
import net.calmetra.calmetra.HistoryActivity
import net.calmetra.calmetra.R
import net.calmetra.calmetra.models.GoodDealNumber
import net.calmetra.calmetra.models.dto.errors.OtpError
import net.calmetra.calmetra.models.dto.responses.GoodDealOptionsResponse
import net.calmetra.calmetra.models.dto.responses.GoogleAnonymousLinkResponse
import net.calmetra.calmetra.models.dto.responses.ModifyNumberResponse
import net.calmetra.calmetra.models.dto.responses.OtpValidateResponse
import net.calmetra.calmetra.pages.settings.DeleteAccountActivity
import net.calmetra.calmetra.pages.settings.SettingsActivity
import net.calmetra.calmetra.pages.setup.SmsVerifyActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.zip.GZIPOutputStream

/**
 * Kinds are 0 good-deal options, 1 history, 2 finish, 3 add payment number, 4 delete account and 5
 * link account, and any other value is OTP validation.
 */
class ApiResponseCallback(private val context: Context, private val kind: Int) : Callback<Any> {

     override fun onResponse(call: Call<Any>, response: Response<Any>) {
         when (kind) {
             //kind 0 - goodDeal
           0 -> {
               // A failed good-deal request only hides the progress view, so the screen keeps
               // whatever it already shows.
               if(!response.isSuccessful) {
                   val apiError = parseError(response)
                   Log.i("loadTransactions", Gson().toJson(apiError))
                   GlobalScope.launch(Dispatchers.Main,
                       block = GoodDealProgressHider(context as GoodDealActivity, null) as suspend CoroutineScope.() -> Unit)
               }else {
                   val goodDealOptions = response.body()
                   Log.i("loadTransactions", Gson().toJson(goodDealOptions))

                   // A body of another type throws ClassCastException here, while a null body goes
                   // to the else branch below.
                   val options = goodDealOptions as GoodDealOptionsResponse?

                   if (options != null) {
                       //cache values
                       val gdNumbersRepo = GoodDealRepository(context as GoodDealActivity)

                       // The list is serialized to JSON and gzipped in memory, then the byte array
                       // itself goes through Gson, which writes it as a JSON array of signed
                       // numbers such as [31,-117,8,...]. That is the form GoodDealCacheLoader
                       // reads back as a ByteArray.
                       val numberList: List<GoodDealNumber> = options.data
                       val gzipBytes = ByteArrayOutputStream()
                       GZIPOutputStream(gzipBytes).bufferedWriter(StandardCharsets.UTF_8).use {
                           it.write(Gson().toJson(numberList))
                       }
                       // The bytes are read only after use has closed the writer, because closing
                       // finishes the gzip stream and writes its trailer, so reading earlier would
                       // give a truncated archive.
                       val gzipList = gzipBytes.toByteArray()
                       val stringifiedGzipList = Gson().toJson(gzipList)
                       Log.e("CacheGoodDealHandler#updateGoodDealNumbers", stringifiedGzipList)

                       // The save runs on IO so the database write stays off the main thread, and
                       // the activity is updated below without waiting for it.
                       GlobalScope.launch(
                           Dispatchers.IO,
                           block = SaveGoodDealNumbers(
                               gdNumbersRepo,
                               stringifiedGzipList, null
                           ) as suspend CoroutineScope.() -> Unit
                       )

                       //update activity
                       val goodDealActivity = context as GoodDealActivity
                       // Freshly fetched numbers are shown straight from the response, not read
                       // back from the cache.
                       goodDealActivity.showGoodDealNumbers(options.data)
                     }else {
                       // A successful response with a null body still has to clear the progress
                       // view.
                       GlobalScope.launch(
                           Dispatchers.Main,
                           block = GoodDealProgressHider(context as GoodDealActivity, null) as suspend CoroutineScope.() -> Unit
                       )
                    }
               }
           }
             //kind 1 - load history
             1 -> GlobalScope.launch(Dispatchers.Main, block = LoadTransactionsCoroutine(response, context as HistoryActivity, null) as suspend CoroutineScope.() -> Unit)
             //kind 2 - finish
             2 -> {
                 // For kind 2 a success needs no action, and an error is only logged.
                 if (!response.isSuccessful) {
                     val apiError = parseError(response)
                     Log.i("beforeAirtimeTransfer", Gson().toJson(apiError))
                 }
             }
             //kind 3 - base auth
             3 -> {
                // A server refusal and a body with success false both lead to the same phone
                // error.
                if (!response.isSuccessful) {
                    val apiError = parseError(response)
                    Log.i("addPaymentNumber", Gson().toJson(apiError))
                    (context as BaseAuthActivity).showPhoneError()
                } else {
                    val addNumberResp = response.body()
                    Log.i("addPaymentNumber", Gson().toJson(addNumberResp))
                    val addNumber = addNumberResp as ModifyNumberResponse?

                    if (addNumber != null && addNumber.success) {
                        val authActivity = (context as BaseAuthActivity)
                        // The number is added to the stored payment numbers only after the server
                        // has accepted it.
                        val userSession = getUserSession(authActivity.baseContext)

                        val phone: String = authActivity.phone
                        val numbers: ArrayList<String> = userSession.getPaymentNumbers()

                        // Keeps at most four payment numbers. The server refuses a fifth, which
                        // the not-successful branch above shows.
                        if (numbers.size < 4) {
                            numbers.add(phone)
                            userSession.setPaymentNumbers(numbers)
                        }

                        // The loading dialog is dismissed before finish so it isn't left on a
                        // closing activity.
                        authActivity.loadingDialog.dismiss()
                        authActivity.finish()
                    } else {
                        (context as BaseAuthActivity).showPhoneError()
                    }
                }
             }
           //kind 4 - delete account
             4 -> GlobalScope.launch(Dispatchers.Main, block = DeleteAccountResultCoroutine(response, context as DeleteAccountActivity, null) as suspend CoroutineScope.() -> Unit)
             //kind 5 - link account
             5 -> {
                if (!response.isSuccessful) {
                    val apiError = parseError(response)
                    Log.i("linkAccount", "not successful " + Gson().toJson(apiError))
                    val settingsActivity = (context as SettingsActivity)
                    // The server's own error message is shown to the user as a long toast.
                    Toast.makeText(settingsActivity, apiError.message, Toast.LENGTH_LONG).show()
                    settingsActivity.loadingDialog.dismiss()
                } else {
                    val linkedAccount = response.body()
                    Log.i("linkAccount", "successful " + Gson().toJson(linkedAccount))
                    val linkResponse = linkedAccount as GoogleAnonymousLinkResponse?
                    if (linkResponse != null && linkResponse.success) {
                        val linkingActivity = (context as SettingsActivity)
                        val userSession = getUserSession(linkingActivity.baseContext)
                        // A successful link sets the linked mark and then clears the anonymous
                        // flag in the session.
                        userSession.markAccountLinked()
                        userSession.clearAnonymousFlag()
                    }

                    // This runs whether or not the link succeeded. The settings screen is
                    // restarted so it rebuilds from the updated session; only a link that
                    // succeeded is told.
                    val settingsActivity = (context as SettingsActivity)
                    settingsActivity.loadingDialog.dismiss()

                    // The intent is built from the activity that is finishing, so a fresh instance
                    // of the settings screen replaces it.
                    val intent = Intent(settingsActivity, SettingsActivity::class.java)
                    settingsActivity.finish()
                    settingsActivity.startActivity(intent)

                    if (linkResponse != null && linkResponse.success) {
                        Toast.makeText(settingsActivity, settingsActivity.getString(R.string.account_successfully_linked), Toast.LENGTH_LONG).show()
                    }
                }
            }
             else -> {
               // OTP errors are converted with the shared Retrofit instance into OtpError, and
               // both a null conversion and an IOException while reading fall back to a default
               // OtpError.
               if (!response.isSuccessful) {

                   // The annotation array is empty because the converter needs no annotations for
                   // this type.
                   val errorConverter =
                       ApiClient.retrofit.responseBodyConverter<OtpError>(OtpError::class.java, arrayOfNulls<Annotation>(0))
                   var error: OtpError
                   try {
                       error = errorConverter.convert(response.errorBody()) ?: OtpError()

                   }catch (e: IOException) {
                       // handle failure to read error
                       error = OtpError()
                   }

                   // Gson of an Int is its plain number, so this logs for example 400.
                   Log.i("getOtpCode", "responseCode "+ Gson().toJson(response.code()))
                   Log.i("getOtpCode", "not successful "+ Gson().toJson(error))
                   (context as SmsVerifyActivity).showOtpError(error.data.status)
               } else {
                   // A null body and success false are both treated as an invalid code.
                   val otpValidateResp = response.body()
                   Log.i("getOtpCode", "successful "+ Gson().toJson(otpValidateResp))
                   val validateResponse  = otpValidateResp as OtpValidateResponse?
                   if (validateResponse != null && validateResponse.success) {
                       (context as SmsVerifyActivity).onOtpVerified()
                   } else {
                       (context as SmsVerifyActivity).onOtpInvalid()
                   }
               }
           }
         }
    }

     /**
      * Runs when no HTTP response arrived at all, or when the response could not be converted, and
      * each kind recovers in its own way.
      */
     override fun onFailure(call: Call<Any>, t: Throwable) {
        when (kind) {
            //kind 0 - goodDeal
            0 -> {
                // The IOException check only picks the log message, and both cases end in the same
                // UI below.
                if (t is IOException) {
                    // this is an actual network failure :( inform the user and possibly retry
                    Log.i("loadTransactions", "this is an actual network failure :( inform the user and possibly retry")
                } else {
                    // conversion issue! big problems :(
                    Log.i("loadTransactions", "conversion issue! big problems :(")
                }

                // The progress view is hidden directly on the activity's binding here, not through
                // GoodDealProgressHider as in onResponse.
                val goodDealActivity = context as GoodDealActivity

                (goodDealActivity.binding.loadingView as ProgressBar).visibility = View.GONE

                // Dialog variant 4 is the same one shown on failure for kinds 3 and 5 and for the
                // default branch.
                DialogHelper(context, 4).show()
            }
            //kind 1 - load history
            1 -> GlobalScope.launch(Dispatchers.Main, block = HistoryProgressCoroutine(context as HistoryActivity, null) as suspend CoroutineScope.() -> Unit)
            //kind 2 - finish
            2 -> {
                (context as Activity).finish()
            }
            //kind 3 - base auth
            3 -> DialogHelper(context as BaseAuthActivity, 4).show()
            //kind 4 - delete account
            4 -> {
                // On failure the account is left as it is, and only the loading indicator is
                // hidden on the main dispatcher.
                Log.e("DeleteAccountActivity", "Error deleting account")
                GlobalScope.launch(Dispatchers.Main, block = HideLoadingCoroutine(context as DeleteAccountActivity, null) as suspend CoroutineScope.() -> Unit)
            }
            //kind 5 - link account
            5 -> DialogHelper(context as SettingsActivity, 4).show()
            else -> DialogHelper(context as SmsVerifyActivity, 4).show()
        }
    }
}
