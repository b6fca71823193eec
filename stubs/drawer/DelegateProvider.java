// Stands in for AppCompat's ActionBarDrawerToggle.DelegateProvider under the name the first commit uses.
package drawer;

public interface DelegateProvider {
    ToggleDelegate getDrawerToggleDelegate();
}
