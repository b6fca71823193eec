// Stands in for ActionBarDrawerToggle's toolbar delegate: the toggle's icon is the toolbar's navigation icon.
package drawer;

import androidx.appcompat.app.ActionBarDrawerToggle.Delegate;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

public class ToolbarToggleDelegate implements Delegate {
    private final Toolbar toolbar;

    public ToolbarToggleDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
        toolbar.setNavigationIcon(upDrawable);
        setActionBarDescription(contentDescRes);
    }

    @Override
    public void setActionBarDescription(int contentDescRes) {
        toolbar.setNavigationContentDescription(contentDescRes == 0 ? null : toolbar.getContext().getText(contentDescRes));
    }

    @Override
    public Drawable getThemeUpIndicator() {
        // Returns the current icon; AppCompat returns the icon the toolbar had when the delegate
        // was built.
        return toolbar.getNavigationIcon();
    }

    @Override
    public Context getActionBarThemedContext() {
        return toolbar.getContext();
    }

    @Override
    public boolean isNavigationVisible() {
        return true;
    }
}
