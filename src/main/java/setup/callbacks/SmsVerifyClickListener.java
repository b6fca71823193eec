/*
 * Click handler for the SMS verification screen. Kind 0 closes the screen. Any other kind sends
 * the code again to the activity's phone number, but only when canResend is true.
 */
package setup.callbacks;

import android.view.View;

import checks.Checks;

import net.calmetra.calmetra.pages.setup.SmsVerifyActivity;

public final class SmsVerifyClickListener implements View.OnClickListener {
    public final int kind;
    public final SmsVerifyActivity activity;

    @Override // android.view.View$OnClickListener
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final SmsVerifyActivity activity = this.activity;
                Checks.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            default: {
                final SmsVerifyActivity activity = this.activity;
                Checks.checkNotNullParameter(activity, "this$0");
                // canResend is set to true by VerificationCountdown.onFinish, so clicks made while
                // the countdown is running do nothing.
                if (activity.canResend) {
                    activity.resendCode(activity.phoneNumber);
                    break;
                }
                break;
            }
        }
    }

    public SmsVerifyClickListener(final SmsVerifyActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
