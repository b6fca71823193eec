/*
 * Click handler for the login screen, with three actions chosen by kind. Kind 0 starts the
 * AppHelper sign-in intent and waits for its result. Kind 1 opens the phone login screen with
 * OTP_METHOD set to sms. Any other kind hands the activity to Utils.handleClick.
 */
package setup.callbacks;

import android.content.Intent;
import android.view.View;

import app.service.AppHelper;

import checks.Checks;

import helpers.Utils;

import net.calmetra.calmetra.pages.setup.LoginActivity;
import net.calmetra.calmetra.pages.setup.PhoneLoginActivity;

public final class LoginClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 each have their own action, and any other value falls
     * to the default branch.
     */
    public final int kind;
    public final LoginActivity activity;

    @Override // android.view.View$OnClickListener
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final LoginActivity activity = this.activity;
                Checks.checkNotNullParameter(activity, "this$0");
                // The sign-in result comes back to the activity's result callback tagged with
                // request code 1005.
                activity.startActivityForResult(AppHelper.createSignInIntent(activity), 1005);
                break;
            }
            case 1: {
                final LoginActivity activity = this.activity;
                Checks.checkNotNullParameter(activity, "this$0");
                final Intent intent = new Intent(activity, PhoneLoginActivity.class);
                // The sms value tells the phone login screen which one-time-code method to use
                // from the start.
                intent.putExtra("OTP_METHOD", "sms");
                activity.startActivity(intent);
                break;
            }
            default: {
                final LoginActivity activity = this.activity;
                Checks.checkNotNullParameter(activity, "this$0");
                Utils.handleClick(activity);
                break;
            }
        }
    }

    public LoginClickListener(final LoginActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
