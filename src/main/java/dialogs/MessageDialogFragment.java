/*
 * Shows a fixed title and message in an AlertDialog built on the hosting activity.
 */
package dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/** A dialog with a title, a message and an OK button. */
public class MessageDialogFragment extends DialogFragment {
    public final String title;
    public final String message;

    public MessageDialogFragment(String title, String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The OK button has no listener, so clicking it only dismisses the dialog.
        return new AlertDialog.Builder(requireActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
