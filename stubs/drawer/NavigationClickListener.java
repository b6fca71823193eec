// Stands in for ActionBarDrawerToggle's toolbar navigation click: kind 0 toggles the drawer.
package drawer;

import android.view.View;

import app.activity.tasks.NavigationDrawerToggle;

public class NavigationClickListener implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public NavigationClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            ((NavigationDrawerToggle) target).toggle();
        }
    }
}
