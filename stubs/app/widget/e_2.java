// Stands in for Material's ClearTextEndIconDelegate under its shrunk name: the end icon that clears the field.
package app.widget;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class e_2 extends p_2 {
    public final EditText i;

    public e_2(TextInputLayout layout) {
        super(layout);
        this.i = layout.getEditText();
    }

    /** Shows the icon only while there is text to clear. */
    public void q() {
        a.setEndIconVisible(i != null && i.length() > 0);
    }
}
