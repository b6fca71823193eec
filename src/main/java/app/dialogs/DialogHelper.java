package app.dialogs;

import android.app.AlertDialog;
import android.content.Context;

import net.calmetra.calmetra.R;

/**
 * The "request failed" dialog (kind 4), shown when a call to the server fails. Its callers show it
 * each with their own verb.
 */
public class DialogHelper implements Runnable {
    public final Context context;
    public final int kind;

    public DialogHelper(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public DialogHelper(Context context) {
        this(context, 4);
    }

    @Override
    public void run() {
        new AlertDialog.Builder(context)
                .setTitle(R.string.error)
                .setMessage(R.string.server_connect_failed_message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public void show() {
        run();
    }

    public void showFailure() {
        run();
    }

    public void showError() {
        run();
    }

    public void showRetry() {
        run();
    }

    /** Numbers that may not sign in (R.array.blocked_numbers). */
    public String[] getBlockedNumbers() {
        return context.getResources().getStringArray(R.array.blocked_numbers);
    }
}
