package app.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ProgressBar;

import kotlin.coroutines.ContinuationInterceptor;

/** The Settings screen's delete-account sheet: its helpers. */
public class DeleteAccountSheet {
    public static final ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;

    // The activity behind a context, or null when there is none.
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // The loading dialog shown while a request runs.
    // Back closes it: some callers' failure paths leave it up.
    public static Dialog loadingDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        return dialog;
    }
}
