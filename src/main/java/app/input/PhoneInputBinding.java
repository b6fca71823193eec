/*
 * Wraps a phone-input view that is already inflated and finds its EditText once. bind never
 * inflates anything, and the protected constructor lets subclasses extend it.
 */
package app.input;

import android.view.View;
import android.widget.EditText;

import net.calmetra.calmetra.R;

/** Binding of the phone-number input include (layout_phone_input). */
public class PhoneInputBinding {
    public final View root;
    public final EditText editText;

    protected PhoneInputBinding(View root) {
        this.root = root;
        this.editText = root.findViewById(R.id.editText);
    }

    public static PhoneInputBinding bind(View root) {
        return new PhoneInputBinding(root);
    }
}
