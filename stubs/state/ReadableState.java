// Stands in for the view action interface the first commit's MultiStateHolder implements.
package state;

import android.view.View;

public interface ReadableState {
    boolean perform(View view);
}
