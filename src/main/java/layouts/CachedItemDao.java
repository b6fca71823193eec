package layouts;

import android.view.View;

import app.input.PhoneInputBinding;

/** The phone-number input include's binding under PhoneNumberValidation's name: input is its EditText. */
public class CachedItemDao extends PhoneInputBinding {
    public final Object input = editText;

    public CachedItemDao(View root) {
        super(root);
    }
}
