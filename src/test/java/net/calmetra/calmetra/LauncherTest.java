/*
 * Starts the app through Launcher.start, as Android would from the home screen. It checks that the
 * first screen is WelcomeActivity and that its app-name view is visible and filled in.
 */
package net.calmetra.calmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;


import net.calmetra.calmetra.pages.setup.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /** The app starts as Android starts it: from the manifest's MAIN/LAUNCHER activity. */
    @Test
    public void launcherShowsTheWelcomeScreen() throws Exception {
        Activity activity = Launcher.start();
        assertEquals(WelcomeActivity.class, activity.getClass());
        TextView name = activity.findViewById(R.id.appName);
        // isShown also requires every ancestor to be visible, so this fails if the name sits in a
        // hidden container.
        assertTrue(name.isShown());
        assertEquals("Calmetra", name.getText().toString());
    }
}
