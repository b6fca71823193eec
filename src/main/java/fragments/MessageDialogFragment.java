package fragments;

/** The message dialog under this package's name (see dialogs.MessageDialogFragment). */
public class MessageDialogFragment extends dialogs.MessageDialogFragment {
    public MessageDialogFragment(String title, String message) {
        super(title, message);
    }
}
