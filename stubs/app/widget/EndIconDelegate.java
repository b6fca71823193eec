// Stands in for Material's EndIconDelegate (package-private in material 1.4.0): what a TextInputLayout's end icon does.
package app.widget;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

public abstract class EndIconDelegate {
    public final TextInputLayout textInputLayout;
    /** The end icon's view. */
    public final View endIconView;

    protected EndIconDelegate(TextInputLayout layout) {
        this.textInputLayout = layout;
        this.endIconView = layout.findViewById(com.google.android.material.R.id.text_input_end_icon);
    }
}
