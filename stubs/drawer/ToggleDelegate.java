// Stands in for AppCompat's ActionBarDrawerToggle.Delegate under the name the first commit uses.
package drawer;

import androidx.appcompat.app.ActionBarDrawerToggle;

public interface ToggleDelegate extends ActionBarDrawerToggle.Delegate {
}
