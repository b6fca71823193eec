package setup.callbacks;

import bindings.SmsVerifyBinding;

import checks.Checks;

import com.wynsbin.vciv.VerificationCodeInputView;

import net.calmetra.calmetra.pages.setup.SmsVerifyActivity;

/**
 * Delayed UI steps for the SMS screen; kind 0 clears the code input and every other kind hides the
 * sending dialog.
 */
public final class SmsVerifyRunnable implements Runnable {
    public final int kind;
    public final SmsVerifyActivity activity;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final int initMarker = SmsVerifyActivity.initMarker;
                final SmsVerifyActivity activity = this.activity;
                Checks.checkNotNullParameter(activity, "this$0");
                final SmsVerifyBinding binding = activity.binding;
                // A null binding means the view was never bound; throwUninitialized reports it and
                // throw null stops fall-through.
                if (binding != null) {
                    final VerificationCodeInputView verificationCodeInputView = (VerificationCodeInputView)binding.codeInput;
                    verificationCodeInputView.clearCode();
                    break;
                }
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1: {
                final SmsVerifyActivity activity2 = this.activity;
                Checks.checkNotNullParameter(activity2, "this$0");
                activity2.getSendingDialog().hide();
                break;
            }
            default: {
                final int initMarker3 = SmsVerifyCallbacks.NONE;
                final SmsVerifyActivity activity3 = this.activity;
                Checks.checkNotNullParameter(activity3, "this$0");
                activity3.getSendingDialog().hide();
                break;
            }
        }
    }

    public SmsVerifyRunnable(final SmsVerifyActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
