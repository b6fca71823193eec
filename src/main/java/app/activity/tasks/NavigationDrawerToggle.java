/*
 * Ties the start-side drawer of a DrawerLayout to the navigation icon. An arrow drawable tracks
 * the drawer's slide, and the icon's content description switches between open and close text. The
 * delegate chosen in the constructor is where the icon and descriptions are applied. syncState
 * sets the icon from the drawer's current state, and the DrawerListener callbacks keep it in step
 * once the toggle is registered as a listener.
 */
package app.activity.tasks;

import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import drawer.ActivityToggleDelegate;
import drawer.DelegateProvider;
import drawer.NavigationClickListener;
import androidx.appcompat.app.ActionBarDrawerToggle.Delegate;
import drawer.ToolbarToggleDelegate;

import graphics.ArrowDrawable;

import net.calmetra.calmetra.MainActivity;
import net.calmetra.calmetra.R;

import androidx.drawerlayout.widget.DrawerLayout.DrawerListener;

public final class NavigationDrawerToggle implements DrawerListener {

    public final MainActivity activity;
    /**
     * Chosen in this order of preference: the toolbar, then the activity when it is a
     * DelegateProvider, then a wrapper around the activity.
     */
    public final Delegate delegate;
    public final int openDescRes;
    public final int closeDescRes;
    /**
     * syncState sets the arrow and description on the delegate only while this is true.
     */
    public boolean indicatorEnabled;
    public final ArrowDrawable drawerArrowDrawable;
    /**
     * Ensures the missing-icon warning is logged at most once per toggle.
     */
    public boolean warningShown;
    public final DrawerLayout drawerLayout;

    public NavigationDrawerToggle(MainActivity activity, DrawerLayout drawerLayout, Toolbar toolBar) {
        this.activity = activity;
        this.indicatorEnabled = true;
        this.warningShown = false;
        if (toolBar != null) {
            this.delegate = new ToolbarToggleDelegate(toolBar);
            // Toolbar clicks go to NavigationClickListener. Without a toolbar, no click listener
            // is set here.
            toolBar.setNavigationOnClickListener(new NavigationClickListener(this, 0));
        } else if (activity instanceof DelegateProvider) {
            this.delegate = activity.getDrawerToggleDelegate();
        } else {
            this.delegate = new ActivityToggleDelegate(activity);
        }
        this.drawerLayout = drawerLayout;
        this.openDescRes = R.string.navigation_drawer_open;
        this.closeDescRes = R.string.close;
        this.drawerArrowDrawable = new ArrowDrawable(delegate.getActionBarThemedContext());
        this.delegate.getThemeUpIndicator();
    }


    /**
     * Progress follows the offset on every call, but the flip flag changes only at the ends: 1
     * sets it, 0 clears it, and 0.5 keeps whichever was set last. invalidateSelf runs only when
     * the flag actually changes.
     */
    public final void updateArrowOffset(float offset) {
        ArrowDrawable drawable = drawerArrowDrawable;
        if (offset == 1) {
            if (!drawable.flipped) {
                drawable.flipped = true;
                drawable.invalidateSelf();
            }
        } else if (offset == 0 && drawable.flipped) {
            drawable.flipped = false;
            drawable.invalidateSelf();
        }
        drawable.setProgress(offset);
    }

    public final void syncState() {
        DrawerLayout drawerLayout = this.drawerLayout;
        // A missing drawer view counts as closed, giving offset 0.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            updateArrowOffset(1f);
        } else {
            updateArrowOffset(0f);
        }

        if (indicatorEnabled) {
            // An open drawer gets the close text and a closed one gets the open text.
            int contentDescRes = drawerLayout.isDrawerOpen(Gravity.START) ? this.closeDescRes : this.openDescRes;
            if (!this.warningShown && !this.delegate.isNavigationVisible()) {
                Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                this.warningShown = true;
            }
            this.delegate.setActionBarUpIndicator(this.drawerArrowDrawable, contentDescRes);
        }
    }

    public final void toggle() {
        // Uses isDrawerVisible rather than isDrawerOpen, so a drawer that is only partly open gets
        // closed rather than opened.
        if (drawerLayout.isDrawerVisible(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            drawerLayout.openDrawer(Gravity.START);
        }
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        // Clamps the offset into the range 0 to 1: for example, 1.2 becomes 1 and -0.1 becomes 0.
        updateArrowOffset(Math.min(1f, Math.max(0f, slideOffset)));
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        updateArrowOffset(1f);
        delegate.setActionBarDescription(closeDescRes);
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        updateArrowOffset(0f);
        delegate.setActionBarDescription(openDescRes);
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
    }
}
