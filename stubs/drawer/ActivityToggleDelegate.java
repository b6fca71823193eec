// Stands in for ActionBarDrawerToggle's framework action bar delegate: the icon is the action bar's home-as-up indicator.
package drawer;

import androidx.appcompat.app.ActionBarDrawerToggle.Delegate;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

public class ActivityToggleDelegate implements Delegate {
    private final Activity activity;

    public ActivityToggleDelegate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(upDrawable);
            actionBar.setHomeActionContentDescription(contentDescRes);
        }
    }

    @Override
    public void setActionBarDescription(int contentDescRes) {
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBar.setHomeActionContentDescription(contentDescRes);
        }
    }

    @Override
    public Drawable getThemeUpIndicator() {
        // Always null in this stub; AppCompat's framework delegate reads the theme's home-as-up
        // indicator drawable instead.
        return null;
    }

    @Override
    public Context getActionBarThemedContext() {
        ActionBar actionBar = activity.getActionBar();
        return actionBar != null ? actionBar.getThemedContext() : activity;
    }

    @Override
    public boolean isNavigationVisible() {
        ActionBar actionBar = activity.getActionBar();
        return actionBar != null && (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }
}
