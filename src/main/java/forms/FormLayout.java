package forms;

import com.google.android.material.textfield.TextInputLayout;

/** The home form's receiver field, as the form's rules read it. */
public class FormLayout {
    public final TextInputLayout receiverInput;

    public FormLayout(TextInputLayout receiverInput) {
        this.receiverInput = receiverInput;
    }
}
