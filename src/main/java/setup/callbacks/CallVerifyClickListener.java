/*
 * Click handler for the call-verification screen, with its action chosen by kind. Kind 0 only
 * closes the screen. Any other kind formats the screen's phone number, opens the SMS verification
 * screen with that number under the PHONE_TO_VERIFY extra, and then closes the call screen.
 */
package setup.callbacks;

import android.content.Intent;
import android.view.View;

import checks.Checks;

import helpers.Utils;

import net.calmetra.calmetra.pages.setup.CallVerifyActivity;
import net.calmetra.calmetra.pages.setup.SmsVerifyActivity;

public final class CallVerifyClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 closes the screen, and every other value starts the switch
     * to SMS verification.
     */
    public final int kind;
    public final CallVerifyActivity activity;

    @Override // android.view.View$OnClickListener
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final CallVerifyActivity activity = this.activity;
                Checks.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            default: {
                final CallVerifyActivity activity = this.activity;
                Checks.checkNotNullParameter(activity, "this$0");
                final String phone = Utils.formatPhoneNumber(activity.phoneNumber);
                final Intent intent = new Intent(activity, SmsVerifyActivity.class);
                intent.putExtra("PHONE_TO_VERIFY", phone);
                activity.startActivity(intent);
                // finish runs after startActivity, so the call screen is closed once the SMS
                // screen has been launched and is not left behind it.
                activity.finish();
                break;
            }
        }
    }

    public CallVerifyClickListener(final CallVerifyActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
