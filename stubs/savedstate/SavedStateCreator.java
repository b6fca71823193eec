// The Parcelable creator of TextInputSavedState (its kind argument, 14, names that state).
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import app.widget.TextInputSavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<TextInputSavedState> {
    /**
     * kind is ignored, so every creator builds TextInputSavedState.
     */
    public SavedStateCreator(int kind) {
    }

    @Override
    public TextInputSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new TextInputSavedState(parcel, classLoader);
    }

    @Override
    public TextInputSavedState createFromParcel(Parcel parcel) {
        return new TextInputSavedState(parcel, null);
    }

    @Override
    public TextInputSavedState[] newArray(int size) {
        return new TextInputSavedState[size];
    }
}
