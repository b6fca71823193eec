package helpers;

import android.content.Context;

import java.util.ArrayList;

import session.UserSession;

/** The kind-4 "request failed" dialog under this package's name (see app.dialogs.DialogHelper). */
public class DialogHelper extends app.dialogs.DialogHelper {
    public DialogHelper(Context context, int kind) {
        super(context, kind);
    }

    public DialogHelper(Context context) {
        super(context);
    }

    /** The numbers the user can pay with: the primary number, then the session's payment numbers. */
    public String[] loadPayers() {
        UserSession session = new UserSession(context);
        ArrayList<String> payers = session.getPaymentNumbers();
        payers.add(0, session.getPrimaryNumber());
        return payers.toArray(new String[0]);
    }
}
