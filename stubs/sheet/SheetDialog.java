// Stands in for Material's BottomSheetDialog under this name (the same dialog as app.dialog.ConfirmDialog).
package sheet;

import android.content.Context;

public class SheetDialog extends app.dialog.ConfirmDialog {
    public SheetDialog(Context context) {
        super(context);
    }
}
