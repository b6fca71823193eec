// Stands in for Material's DropdownMenuEndIconDelegate under its shrunk name: the end icon that opens an exposed dropdown.
package app.widget;

import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

public class l_2 extends p_2 {
    public l_2(TextInputLayout layout) {
        super(layout);
    }

    /** Opens the dropdown when it is closed, closes it when it is open. */
    public void u() {
        AutoCompleteTextView field = (AutoCompleteTextView) a.getEditText();
        if (field.isPopupShowing()) {
            field.dismissDropDown();
        } else {
            field.requestFocus();
            field.showDropDown();
        }
    }
}
