package setup.callbacks;

import android.view.View;

import checks.Checks;

import net.calmetra.calmetra.pages.setup.SmsVerifyActivity;

/**
 * Kind 0 closes the screen; any other kind is the resend button.
 */
public final class SmsVerifyClickListener implements View.OnClickListener {
    public final int kind;
    public final SmsVerifyActivity activity;

    @Override // android.view.View$OnClickListener
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final int initMarker = SmsVerifyActivity.initMarker;
                final SmsVerifyActivity activity = this.activity;
                Checks.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            default: {
                final int initMarker2 = SmsVerifyActivity.initMarker;
                final SmsVerifyActivity activity2 = this.activity;
                Checks.checkNotNullParameter(activity2, "this$0");
                // canResend becomes true only when VerificationCountdown finishes, so earlier
                // clicks do nothing.
                if (activity2.canResend) {
                    activity2.resendCode(activity2.phoneNumber);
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
