package net.calmetra.calmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import dialogs.ContextElement;

import net.calmetra.calmetra.pages.setup.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import session.UserSession;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    /** Choosing a language in the picker stores it as the session's language and closes the picker. */
    @Test
    public void choosingALanguageStoresIt() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        String title = activity.getString(R.string.app_language);
        new ContextElement(title).show(activity.getSupportFragmentManager(), title);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Français", dialog.getListView().getAdapter().getItem(1));
        shadowOf(dialog).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("fr", new UserSession(activity).getLanguage());
        assertFalse(dialog.isShowing());
    }
}
