/*
 * Builds the home activity and checks the toolbar's navigation icon and its content description.
 * It then walks the drawer menu: each row id is paired by index with the activity class it should
 * start, and each row's action is checked against the next intent Robolectric recorded.
 */
package net.calmetra.calmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;

import im.crisp.client.ChatActivity;

import net.calmetra.calmetra.pages.search.BundleSearchActivity;
import net.calmetra.calmetra.pages.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home screen's drawer: its toggle is the toolbar's icon, and each row opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class NavigationDrawerTest {

    @Test
    public void drawerRowsOpenTheirScreens() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // The toggle's arrow is the toolbar's navigation icon, described for the closed drawer.
        assertTrue(toolbar.getNavigationIcon() instanceof graphics.ArrowDrawable);
        assertEquals(home.getString(R.string.navigation_drawer_open), toolbar.getNavigationContentDescription().toString());

        Menu menu = ((NavigationView) home.findViewById(R.id.navView)).getMenu();
        // rows and screens are parallel arrays; adding a drawer row means adding its id and its
        // activity at the same index, or the loop compares against the wrong screen.
        int[] rows = {R.id.navHistory, R.id.navGoodDeal, R.id.navBundles, R.id.navSettings, R.id.navHelp, R.id.navChat};
        Class<?>[] screens = {HistoryActivity.class, GoodDealActivity.class, BundleSearchActivity.class,
                SettingsActivity.class, HelpActivity.class, ChatActivity.class};
        for (int i = 0; i < rows.length; i++) {
            menu.performIdentifierAction(rows[i], 0);
            // getNextStartedActivity consumes the recorded intent, so each pass sees only the
            // start caused by its own row.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
