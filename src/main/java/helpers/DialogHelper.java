package helpers;

import android.content.Context;

import session.UserSession;

/** The kind-4 "request failed" dialog under this package's name (see app.dialogs.DialogHelper). */
public class DialogHelper extends app.dialogs.DialogHelper {
    public DialogHelper(Context context, int kind) {
        super(context, kind);
    }

    public DialogHelper(Context context) {
        super(context);
    }

    /** The numbers the user can pay with: the session's payment numbers. */
    public String[] loadPayers() {
        return new UserSession(context).getPaymentNumbers().toArray(new String[0]);
    }
}
