// Stands in for Material's DropdownMenuEndIconDelegate: the end icon that opens an exposed dropdown.
package app.widget;

import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

public class DropdownMenuEndIconDelegate extends EndIconDelegate {
    public DropdownMenuEndIconDelegate(TextInputLayout layout) {
        super(layout);
    }

    /** Opens the dropdown when it is closed, closes it when it is open. */
    public void toggleDropdown() {
        AutoCompleteTextView field = (AutoCompleteTextView) textInputLayout.getEditText();
        if (field.isPopupShowing()) {
            field.dismissDropDown();
        } else {
            field.requestFocus();
            field.showDropDown();
        }
    }
}
