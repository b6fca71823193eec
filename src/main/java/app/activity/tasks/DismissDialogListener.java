package app.activity.tasks;

import android.content.DialogInterface;

import net.calmetra.calmetra.MainActivity;

/**
 * No kind does any work. Kind 1 only reads MainActivity.initFlag.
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
                int mainInit = MainActivity.initFlag;
                return;
            default:
                return;
        }
    }
}
