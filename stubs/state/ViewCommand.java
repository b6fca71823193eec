// Stands in for the view command (AndroidX's AccessibilityViewCommand, without its arguments) the app's MultiStateHolder implements.
package state;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
