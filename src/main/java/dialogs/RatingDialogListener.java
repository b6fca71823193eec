package dialogs;

/** What a dialog hands back to its activity, by the request code it was opened with. */
public interface RatingDialogListener {
    void onResult(int requestCode, String value);

    void onCancelled(int requestCode);

    void onDismissed(int requestCode);
}
