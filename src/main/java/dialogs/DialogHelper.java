package dialogs;

import android.content.Context;

/** The kind-4 "request failed" dialog under this package's name (see app.dialogs.DialogHelper). */
public class DialogHelper extends app.dialogs.DialogHelper {
    public DialogHelper(Context context, int kind) {
        super(context, kind);
    }

    public DialogHelper(Context context) {
        super(context);
    }
}
