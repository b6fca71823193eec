package app.account.delete;

import android.view.View;

import app.dialog.ConfirmDialog;
import app.util.Utils;

/**
 * Both kinds only cancel the dialog, so kind never changes the outcome.
 */
public final class DialogCancelListener implements View.OnClickListener {
    public final int kind;
    public final ConfirmDialog dialog;

    public DialogCancelListener(ConfirmDialog confirmDialog, int kind) {
        this.kind = kind;
        this.dialog = confirmDialog;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        ConfirmDialog confirmDialog = this.dialog;
        switch (kind) {
            case 0:
                Utils.checkNotNullParameter(confirmDialog, "$dialog");
                confirmDialog.cancel();
                break;
            default:
                Utils.checkNotNullParameter(confirmDialog, "$dialog");
                confirmDialog.cancel();
                break;
        }
    }
}
