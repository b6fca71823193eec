/*
 * Cancels the bottom-sheet dialog it was built with when its view is clicked. kind selects a
 * switch branch; case 0 and every other value both check the dialog and cancel it.
 */
package app.account.delete;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.util.Utils;

public final class DialogCancelListener implements View.OnClickListener {
    public final int kind;
    public final BottomSheetDialog dialog;

    /**
     * The argument order, dialog then kind, differs from the order of the fields.
     */
    public DialogCancelListener(BottomSheetDialog confirmDialog, int kind) {
        this.kind = kind;
        this.dialog = confirmDialog;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        BottomSheetDialog confirmDialog = this.dialog;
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
