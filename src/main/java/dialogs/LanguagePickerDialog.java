package dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Arrays;
import java.util.Locale;

import session.UserSession;

/** The language picker of Settings: the language chosen becomes the session's language. */
public class LanguagePickerDialog extends DialogFragment {
    // The languages the app's texts come in: promotions are named per language, "fr" or else English.
    private static final String[] LANGUAGES = {"en", "fr"};

    private final String title;

    public LanguagePickerDialog(String title) {
        this.title = title;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        UserSession session = new UserSession(requireContext());
        String[] names = new String[LANGUAGES.length];
        for (int i = 0; i < LANGUAGES.length; i++) {
            Locale locale = new Locale(LANGUAGES[i]);
            String name = locale.getDisplayLanguage(locale);
            names[i] = name.substring(0, 1).toUpperCase(locale) + name.substring(1);
        }
        int checked = Arrays.asList(LANGUAGES).indexOf(session.getLanguage());
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    session.setLanguage(LANGUAGES[which]);
                    dismiss();
                })
                .create();
    }
}
