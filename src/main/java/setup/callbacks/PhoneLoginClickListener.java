/*
 * Click handler for the phone login screen, with its action chosen by kind. Kind 0 passes the
 * activity to Utils.handleClick, and kind 1 calls onLoginClick. Kind 2 and the default branch
 * validate the phone input and, if it is valid, open a PhoneNumberDialog with the entered text.
 * They differ in which OTP method they set and when they set it.
 */
package setup.callbacks;

import android.view.View;

import checks.Checks;

import dialogs.PhoneNumberDialog;

import helpers.Utils;

import net.calmetra.calmetra.pages.setup.PhoneLoginActivity;

public final class PhoneLoginClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own branches, and every other value
     * takes the sms branch.
     */
    public final int kind;
    public final PhoneLoginActivity activity;

    @Override // android.view.View$OnClickListener
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final PhoneLoginActivity activity = this.activity;
                Checks.checkNotNullParameter(activity, "this$0");
                Utils.handleClick(activity);
                break;
            }
            case 1: {
                final PhoneLoginActivity activity = this.activity;
                Checks.checkNotNullParameter(activity, "this$0");
                activity.onLoginClick();
                break;
            }
            case 2: {
                final PhoneLoginActivity activity = this.activity;
                Checks.checkNotNullParameter(activity, "this$0");
                if (activity.getValidator().validate()) {
                    // otpMethod becomes google only after validation passes, so an invalid number
                    // leaves the earlier method unchanged.
                    activity.otpMethod = "google";
                    final String phoneText = activity.getPhoneInput().getText().toString();
                    // The dialog gets the raw text from the input field, not a formatted number,
                    // and is shown with an empty tag.
                    new PhoneNumberDialog(phoneText).show(activity.getSupportFragmentManager(), "");
                    break;
                }
                break;
            }
            default: {
                final PhoneLoginActivity activity = this.activity;
                Checks.checkNotNullParameter(activity, "this$0");
                // Unlike kind 2, sms is stored before validation, so it stays set even when the
                // input turns out to be invalid.
                activity.otpMethod = "sms";
                if (activity.getValidator().validate()) {
                    final String phoneText = activity.getPhoneInput().getText().toString();
                    new PhoneNumberDialog(phoneText).show(activity.getSupportFragmentManager(), "");
                    break;
                }
                break;
            }
        }
    }

    public PhoneLoginClickListener(final PhoneLoginActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
