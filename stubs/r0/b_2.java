// Stands in for AndroidX's AbsSavedState under its shrunk name; d is the super state.
package r0;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public abstract class b_2 extends AbsSavedState {
    public final Parcelable d;

    public b_2(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        d = getSuperState();
    }

    public b_2(Parcelable superState) {
        super(superState);
        d = getSuperState();
    }
}
