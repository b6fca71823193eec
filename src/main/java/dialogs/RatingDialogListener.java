package dialogs;

/**
 * What a dialog hands back to its activity, by the request code it was opened with. The rating
 * dialog answers with its three buttons instead; each listener takes the answers of its dialogs.
 */
public interface RatingDialogListener {
    default void onResult(int requestCode, String value) {
    }

    default void onCancelled(int requestCode) {
    }

    default void onDismissed(int requestCode) {
    }

    default void onRemindLater(int requestCode) {
    }

    default void onNeverRate(int requestCode) {
    }

    default void onOpenStore(int requestCode, String data) {
    }
}
