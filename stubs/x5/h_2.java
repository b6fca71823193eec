// Stands in for Material's BottomSheetDialog under its shrunk name (the same dialog as app.dialog.ConfirmDialog).
package x5;

import android.content.Context;

public class h_2 extends app.dialog.ConfirmDialog {
    public h_2(Context context) {
        super(context);
    }
}
