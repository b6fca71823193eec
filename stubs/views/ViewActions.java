// Stands in for ViewCompat.performAccessibilityAction under the name the chip's accessibility helper uses.
package views;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewActions {
    public static boolean performAccessibilityAction(View view, int action, Bundle arguments) {
        return ViewCompat.performAccessibilityAction(view, action, arguments);
    }
}
