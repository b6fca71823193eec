package setup.callbacks;

import android.view.View;

import checks.Checks;

import dialogs.PhoneNumberDialog;

import helpers.Utils;

import net.calmetra.calmetra.pages.setup.PhoneLoginActivity;

/**
 * Click handler for the phone login screen; kind picks the button's action and unknown kinds take
 * the default branch.
 */
public final class PhoneLoginClickListener implements View.OnClickListener {
    public final int kind;
    public final PhoneLoginActivity activity;

    @Override // android.view.View$OnClickListener
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final int initMarker = PhoneLoginActivity.initMarker;
                final PhoneLoginActivity activity = this.activity;
                Checks.checkNotNullParameter(activity, "this$0");
                Utils.handleClick(activity);
                break;
            }
            case 1: {
                final int initMarker2 = PhoneLoginActivity.initMarker;
                final PhoneLoginActivity activity2 = this.activity;
                Checks.checkNotNullParameter(activity2, "this$0");
                activity2.onLoginClick();
                break;
            }
            case 2: {
                final int initMarker3 = PhoneLoginActivity.initMarker;
                final PhoneLoginActivity activity3 = this.activity;
                Checks.checkNotNullParameter(activity3, "this$0");
                if (activity3.getValidator().validate()) {
                    // Set only after validation passes, so an invalid number leaves the previous
                    // method in place.
                    activity3.otpMethod = "google";
                    final String string = activity3.getPhoneInput().getText().toString();
                    // The confirmation dialog receives the raw input text, not a formatted number.
                    new PhoneNumberDialog(string).show(activity3.getSupportFragmentManager(), "");
                    break;
                }
                break;
            }
            default: {
                final int initMarker4 = PhoneLoginActivity.initMarker;
                final PhoneLoginActivity activity4 = this.activity;
                Checks.checkNotNullParameter(activity4, "this$0");
                // Unlike kind 2, this is set before validation, so otpMethod becomes "sms" even
                // when the input is rejected.
                activity4.otpMethod = "sms";
                if (activity4.getValidator().validate()) {
                    final String string2 = activity4.getPhoneInput().getText().toString();
                    new PhoneNumberDialog(string2).show(activity4.getSupportFragmentManager(), "");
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
