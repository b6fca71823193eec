// Stands in for the shrinker's merged Parcelable creator; kind 14 reads a TextInputSavedState.
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.widget.TextInputSavedState;

public final class g3_2 implements Parcelable.ClassLoaderCreator<TextInputSavedState> {
    public g3_2(int kind) {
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
