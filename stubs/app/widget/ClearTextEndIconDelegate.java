// Stands in for Material's ClearTextEndIconDelegate: the end icon that clears the field.
package app.widget;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class ClearTextEndIconDelegate extends EndIconDelegate {
    public final EditText editText;

    public ClearTextEndIconDelegate(TextInputLayout layout) {
        super(layout);
        this.editText = layout.getEditText();
    }

    /** Shows the icon only while there is text to clear. */
    public void updateEndIconVisibility() {
        textInputLayout.setEndIconVisible(editText != null && editText.length() > 0);
    }
}
