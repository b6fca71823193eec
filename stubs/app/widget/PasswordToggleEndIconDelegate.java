// Stands in for Material's PasswordToggleEndIconDelegate: the end icon that shows or masks a password.
package app.widget;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public class PasswordToggleEndIconDelegate extends EndIconDelegate {
    public final EditText editText;

    public PasswordToggleEndIconDelegate(TextInputLayout layout) {
        super(layout);
        this.editText = layout.getEditText();
    }

    /** The icon is checked while the password shows. */
    public void updateEndIconChecked() {
        ((CheckableImageButton) endIconView).setChecked(editText != null && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
