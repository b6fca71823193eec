/*
 * Inflates activity_bad_number without a parent and looks every view up once in the constructor,
 * so callers use these fields and never call findViewById. The number input's included root goes
 * to PhoneInputBinding.bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.input.PhoneInputBinding;

import net.calmetra.calmetra.R;

/** Binding of activity_bad_number: the failed number, the new-number input and the send button. */
public final class BadNumberBinding {
    public final View root;
    public final TextView textViewMessage;
    public final PhoneInputBinding numberInput;
    public final Button buttonSwitch;

    private BadNumberBinding(View root) {
        this.root = root;
        this.textViewMessage = root.findViewById(R.id.textViewMessage);
        this.numberInput = PhoneInputBinding.bind(root.findViewById(R.id.numberInput));
        this.buttonSwitch = root.findViewById(R.id.buttonSwitch);
    }

    /**
     * The root is inflated with a null parent, so the caller must attach root to the window
     * itself, for example through setContentView.
     */
    public static BadNumberBinding inflate(LayoutInflater inflater) {
        return new BadNumberBinding(inflater.inflate(R.layout.activity_bad_number, null));
    }
}
