// Stands in for AndroidX's DrawerLayout.DrawerListener under the name the first commit uses.
package panels;

import androidx.drawerlayout.widget.DrawerLayout;

public interface DrawerCallback extends DrawerLayout.DrawerListener {
}
