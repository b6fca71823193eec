/*
 * Runs delayed tasks for the SMS verification screen, chosen by kind. Kind 0 clears the code
 * input, and every other kind hides the sending dialog. SmsVerifyTaskListener schedules kind 0,
 * and SmsVerifyCallbacks schedules kind 2.
 */
package setup.callbacks;

import bindings.SmsVerifyBinding;

import checks.Checks;

import com.wynsbin.vciv.VerificationCodeInputView;

import net.calmetra.calmetra.pages.setup.SmsVerifyActivity;

public final class SmsVerifyRunnable implements Runnable {
    public final int kind;
    public final SmsVerifyActivity activity;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final SmsVerifyActivity activity = this.activity;
                Checks.checkNotNullParameter(activity, "this$0");
                final SmsVerifyBinding binding = activity.binding;
                // A null binding means the view was never bound; throwUninitializedPropertyAccessException reports it and
                // throw null stops fall-through.
                if (binding != null) {
                    // The bound code field is cast to VerificationCodeInputView so its clearCode
                    // method can be called.
                    final VerificationCodeInputView verificationCodeInputView = (VerificationCodeInputView)binding.codeInput;
                    verificationCodeInputView.clearCode();
                    break;
                }
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Kind 1 does exactly what the default branch does: it hides the sending dialog.
            case 1: {
                final SmsVerifyActivity activity = this.activity;
                Checks.checkNotNullParameter(activity, "this$0");
                activity.getSendingDialog().hide();
                break;
            }
            default: {
                final SmsVerifyActivity activity = this.activity;
                Checks.checkNotNullParameter(activity, "this$0");
                activity.getSendingDialog().hide();
                break;
            }
        }
    }

    public SmsVerifyRunnable(final SmsVerifyActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
