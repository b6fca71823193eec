// Stands in for AppCompat's ActionBarDrawerToggle.DelegateProvider under the name the app uses.
package drawer;

import androidx.appcompat.app.ActionBarDrawerToggle.Delegate;

public interface DelegateProvider {
    Delegate getDrawerToggleDelegate();
}
