/*
 * Shows items as a single-choice list. A tap reports the chosen string, and a cancel reports only
 * the request code, both to the hosting activity as a RatingDialogListener.
 */
package dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/** A one-choice list; the item chosen goes to the activity as the result of requestCode. */
public class PayerPickerDialog extends DialogFragment {
    public final String title;
    public final String[] items;
    /**
     * Index checked when the list opens. Per AlertDialog, -1 checks none.
     */
    public final int selected;
    /**
     * Passed back unchanged with both the choice and the cancel, so the activity can tell pickers
     * apart.
     */
    public final int requestCode;

    public PayerPickerDialog(String title, String[] items, int selected, int requestCode) {
        this.title = title;
        this.items = items;
        this.selected = selected;
        this.requestCode = requestCode;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setTitle(title)
                .setSingleChoiceItems(items, selected, (dialog, which) -> {
                    ((RatingDialogListener) requireActivity()).onResult(requestCode, items[which]);
                    // The result is delivered before the dialog closes. Closing this way does not
                    // reach onCancel.
                    dismiss();
                })
                .create();
    }

    @Override
    public void onCancel(android.content.DialogInterface dialog) {
        // Back or an outside tap lands here and reports onCancelled. An activity that is not a
        // RatingDialogListener throws ClassCastException here and on a pick.
        super.onCancel(dialog);
        ((RatingDialogListener) requireActivity()).onCancelled(requestCode);
    }
}
