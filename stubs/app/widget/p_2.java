// Stands in for Material's EndIconDelegate (package-private in material 1.4.0) under its shrunk name: what a TextInputLayout's end icon does.
package app.widget;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

public abstract class p_2 {
    public final TextInputLayout a;
    /** The end icon's view. */
    public final View d;

    protected p_2(TextInputLayout layout) {
        this.a = layout;
        this.d = layout.findViewById(com.google.android.material.R.id.text_input_end_icon);
    }
}
