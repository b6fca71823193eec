/*
 * Shows the typed number, formatted, for the user to confirm. Yes starts SMS verification for it,
 * carrying the host sign-in screen's OTP method, ID token and Google user data. Edit only closes
 * the dialog.
 */
package dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import helpers.Utils;

import net.calmetra.calmetra.R;
import net.calmetra.calmetra.pages.setup.PhoneLoginActivity;
import net.calmetra.calmetra.pages.setup.SmsVerifyActivity;

/** Asks to confirm the number typed; yes sends the code to it. */
public class PhoneNumberDialog extends DialogFragment {
    public final String phone;

    public PhoneNumberDialog(String phone) {
        this.phone = phone;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The host must be PhoneLoginActivity: the cast fails on any other activity, and the Yes
        // handler reads its fields.
        PhoneLoginActivity activity = (PhoneLoginActivity) requireActivity();
        // Formatted once, so the number sent for verification is exactly the one displayed after
        // the plus sign.
        String number = Utils.formatPhoneNumber(phone);
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.confirm_number)
                .setMessage("+" + number)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    Intent intent = new Intent(activity, SmsVerifyActivity.class);
                    intent.putExtra("PHONE_TO_VERIFY", number);
                    intent.putExtra("OTP_METHOD", activity.otpMethod);
                    intent.putExtra("ID_TOKEN", activity.idToken);
                    intent.putExtra("GOOGLE_USER_DATA", activity.getIntent().getStringExtra("GOOGLE_USER_DATA"));
                    activity.startActivity(intent);
                })
                .setNegativeButton(R.string.edit, null)
                .create();
    }
}
