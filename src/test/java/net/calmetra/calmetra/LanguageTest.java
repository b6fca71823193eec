/*
 * Drives the settings screen under Robolectric. It clicks the language row, idles the main looper
 * so the picker dialog appears, checks the picker's second entry, picks it, and reads the stored
 * language back through a new UserSession.
 */
package net.calmetra.calmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import net.calmetra.calmetra.pages.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import session.UserSession;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    /** Settings' language row opens the picker; choosing a language stores it as the session's language and closes the picker. */
    @Test
    public void choosingALanguageStoresIt() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        activity.findViewById(R.id.language).performClick();
        // The picker is shown through the main looper, so the looper is idled before the latest
        // dialog is fetched; otherwise the dialog may not exist yet.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Français", dialog.getListView().getAdapter().getItem(1));
        shadowOf(dialog).clickOnItem(1);
        // Idled again so the click's handling runs before the stored language and the dialog's
        // state are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("fr", new UserSession(activity).getLanguage());
        assertFalse(dialog.isShowing());
    }
}
