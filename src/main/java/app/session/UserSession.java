package app.session;

import android.app.Dialog;

/** The loading dialog, under the name the delete-account code gives it. */
public class UserSession {
    public final Dialog dialog;

    public UserSession(Dialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void hide() {
        dismiss();
    }
}
