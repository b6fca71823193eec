/*
 * Inflates the code screen's layout and keeps its root and four child views, each found once by
 * id, for the activity to use.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;

import net.calmetra.calmetra.R;

/** The views of the code screen (activity_sms_verify). */
public final class SmsVerifyBinding {
    public final View root;
    public final View codeInput;
    public final View timerText;
    public final View resendIcon;
    public final View resendText;

    /**
     * Private, so inflate is the only way to build one. An id absent from the layout leaves its
     * field null.
     */
    private SmsVerifyBinding(View root) {
        this.root = root;
        this.codeInput = root.findViewById(R.id.codeInput);
        this.timerText = root.findViewById(R.id.timerText);
        this.resendIcon = root.findViewById(R.id.resendIcon);
        this.resendText = root.findViewById(R.id.resendText);
    }

    public static SmsVerifyBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's own layout parameters are not applied until it is
        // attached.
        return new SmsVerifyBinding(inflater.inflate(R.layout.activity_sms_verify, null));
    }
}
