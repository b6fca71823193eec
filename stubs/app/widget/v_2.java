// Stands in for Material's PasswordToggleEndIconDelegate under its shrunk name: the end icon that shows or masks a password.
package app.widget;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public class v_2 extends p_2 {
    public final EditText f;

    public v_2(TextInputLayout layout) {
        super(layout);
        this.f = layout.getEditText();
    }

    /** The icon is checked while the password shows. */
    public void q() {
        ((CheckableImageButton) d).setChecked(f != null && !(f.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
