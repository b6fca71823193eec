/*
 * Click listener for dialog buttons; onClick switches on kind and returns in every branch, leaving
 * the dialog and the which index untouched.
 */
package app.activity.tasks;

import android.content.DialogInterface;

/**
 * No kind does any work.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int kind;


    public DismissDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 1:
                return;
            default:
                return;
        }
    }
}
