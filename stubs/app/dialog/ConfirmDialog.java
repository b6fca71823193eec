// Stands in for Material's BottomSheetDialog under the name the first commit uses.
package app.dialog;

import android.content.Context;

public class ConfirmDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public ConfirmDialog(Context context) {
        super(context);
    }
}
