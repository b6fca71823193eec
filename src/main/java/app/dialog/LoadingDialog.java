package app.dialog;

import android.app.Dialog;

/** The loading dialog shown while a request runs. */
public class LoadingDialog {
    public final Dialog dialog;

    public LoadingDialog(Dialog dialog) {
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
