package layouts;

import android.view.View;

import net.calmetra.calmetra.R;

/** The binding of the phone-number input include: input is its EditText. */
public class CachedItemDao {
    public final Object input;

    public CachedItemDao(View root) {
        input = root.findViewById(R.id.editTextPhone);
    }
}
