/*
 * Handles taps on the main screen, with the constructor's action code picking one of five
 * behaviours: payer picking, bundle search, submitting an airtime request, clearing a chosen
 * promotion, or opening chat. Each branch reads and writes the activity's binding, payers list and
 * form, and the user session's preferences and saved request. Submitting may go through a
 * disclaimer dialog whose Agree button passes the form values to AirtimeRequestConfirmListener
 * instead of submitting here.
 */
package app.activity.tasks

import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.google.gson.Gson
import databinding.ActivityMainBinding
import dialogs.PayerPickerDialog
import helpers.DialogHelper
import im.crisp.client.ChatActivity
import net.calmetra.calmetra.MainActivity
import net.calmetra.calmetra.R
import net.calmetra.calmetra.models.entities.AirtimeRequest
import net.calmetra.calmetra.pages.search.BundleSearchActivity
import session.SessionHelper
import utils.NumberSanitizer

/**
 * One instance serves one action. Codes 0 to 3 each have their own branch, and every other value
 * opens the chat screen.
 */
class MainActivityClickListener(
    val activity: MainActivity, val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // The payers are reloaded on every tap, so the picker lists whatever DialogHelper
                // holds now and the activity keeps that list.
                activity.payers = DialogHelper(activity).loadPayers()
                val selectedPayer = ((activity.binding.content as ActivityMainBinding).payerInput as EditText).text.toString()
                // indexOf gives -1 when the payer field's text is not in the list, for example
                // when the field is empty. That -1 is passed to the dialog as the selected index.
                val selectedIndex = activity.payers.toList().indexOf(selectedPayer)
                val title = activity.resources.getString(R.string.select_payer)
                val dialog = PayerPickerDialog(title, activity.payers, selectedIndex, 0)
                dialog.isCancelable = true
                dialog.show(activity.supportFragmentManager, title)
            }

            1 -> {
                val intent = Intent(activity, BundleSearchActivity::class.java)
                activity.startActivity(intent)
            }

            2 -> {
                // If any field fails validation, nothing is read or sent.
                if (!activity.awesomeValidation.validate()) {
                    return
                }
                val receiverNumber = ((activity.binding.content as ActivityMainBinding).phoneNumberLayout.editText as EditText).text.toString()
                val payer = ((activity.binding.content as ActivityMainBinding).payerInput as EditText).text.toString()
                val amountValue = (activity.binding.content as ActivityMainBinding).amountInput.text.toString()
                // The amount stays a string for the confirm listener and is turned into a Long
                // only where a request is built here.
                val amount = NumberSanitizer.digitsOnly(amountValue)
                val language = SessionHelper.userSession(activity).language()
                val promotion = activity.selectedPromotion()
                if (promotion != null) {
                    // The flag is stored as a string. A missing key reads as "true", so the
                    // disclaimer shows until it is turned off. Any stored text other than "true"
                    // (ignoring case) reads as false.
                    var isDialogEnabled = (SessionHelper.userSession(activity).preferences as SharedPreferences)
                        .getString("calmetra_dialog_message", "true").toBoolean()
                    if (isDialogEnabled) {
                        val view = View.inflate(
                            activity, R.layout.bundle_disclaimer_dialog_content, null
                        )
                        val checkBox: CheckBox = view.findViewById<View>(im.crisp.client.R.id.checkbox) as CheckBox
                        Log.i("checkBox.isChecked", Gson().toJson(checkBox.isChecked))
                        // The lambda writes the captured local, so ticking the box sets
                        // isDialogEnabled to false and unticking sets it back to true.
                        checkBox.setOnCheckedChangeListener { _, isChecked ->
                            isDialogEnabled = !isChecked
                        }
                        val bundleDisclaimerDialog = AlertDialog.Builder(activity)
                        // Back and outside taps cannot dismiss the dialog, so only Agree or Close
                        // ends it.
                        bundleDisclaimerDialog.setCancelable(false)
                        bundleDisclaimerDialog.setTitle(activity.resources.getString(R.string.disclaimer))

                        bundleDisclaimerDialog.setMessage(
                            "\n" + activity.resources.getString(R.string.disclaimer_dialog_text)
                        )
                        bundleDisclaimerDialog.setView(view)
                        // Agree passes the checkbox itself rather than its current state, so the
                        // listener reads the box when pressed. The activity is passed twice.
                        bundleDisclaimerDialog.setPositiveButton(
                            activity.resources.getString(R.string.agree),
                            AirtimeRequestConfirmListener(
                                activity,
                                checkBox,
                                receiverNumber,
                                payer,
                                amount,
                                language,
                                promotion,
                                activity
                            )
                        )
                        bundleDisclaimerDialog.setNegativeButton(
                            activity.resources.getString(R.string.close), DismissDialogListener(1)
                        )
                        // show() returns at once, so the flag below is written as it stands, before
                        // any button is pressed; Agree then writes the checkbox's choice, and Close
                        // leaves the disclaimer for next time.
                        bundleDisclaimerDialog.show()
                        (SessionHelper.userSession(activity).preferences as SharedPreferences).edit()
                            .putString("calmetra_dialog_message", isDialogEnabled.toString()).apply()
                    } else {
                        // With a promotion, the request carries both its code and the promotion
                        // object, which is set after construction.
                        var request = AirtimeRequest(
                            receiverNumber, payer, amount.toLong(), language, promotion.code, null
                        );
                        request.promotion = promotion
                        activity.submitRequest(request)
                    }
                } else {
                    // Without a promotion, the request goes out at once with a null code.
                    var request = AirtimeRequest(
                        receiverNumber, payer, amount.toLong(), language, null, null
                    );
                    activity.submitRequest(request)
                }
            }

            3 -> {
                /**
                 * Reset everything
                 */
                (activity.binding.content as ActivityMainBinding).promotionContainer.visibility = View.GONE
                (activity.binding.content as ActivityMainBinding).amountLabel.setText(activity.resources.getString(R.string.amount))
                (activity.binding.content as ActivityMainBinding).promotionName.setText("")
                (activity.binding.content as ActivityMainBinding).amountInput.visibility = View.VISIBLE
                (activity.binding.content as ActivityMainBinding).promotionAmount.visibility = View.GONE
                (activity.binding.content as ActivityMainBinding).totalText.setText(activity.defaultAmountText(null))

                // Clearing only the form would leave the saved request with the old promotion.
                // Both fields are nulled and saved so later reads of the session do not bring it
                // back.
                val session = SessionHelper.userSession(activity)
                val request = session.currentRequest()
                // When there is no saved request, only the on-screen form is reset.
                if (request != null) {
                    request.code = null
                    request.promotion = null
                    session.saveRequest(request)
                }

                // resetForm runs last, after both the promotion widgets and the session request
                // have been cleared.
                activity.resetForm()
            }

            else -> {
                val intent = Intent(activity, ChatActivity::class.java)
                activity.startActivity(intent)
            }
        }
    }
}
