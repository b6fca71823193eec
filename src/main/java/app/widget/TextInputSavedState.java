/*
 * Saved instance state for a text input that keeps the error text and whether the end icon was
 * checked. These are written after the parent state and read back in the same order.
 */
package app.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import savedstate.SavedStateBase;
import savedstate.SavedStateCreator;

public final class TextInputSavedState extends SavedStateBase {
    public static final Parcelable.Creator<TextInputSavedState> CREATOR = new SavedStateCreator(14);
    public CharSequence error;
    public boolean endIconChecked;

    /**
     * Reads the fields in the order writeToParcel wrote them: error first, then the checked flag.
     * Any stored int other than 1 reads as false.
     */
    public TextInputSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.error = (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.endIconChecked = parcel.readInt() == 1;
    }

    /**
     * Wraps a parent state for saving; error starts null and endIconChecked starts false until the
     * caller sets them.
     */
    public TextInputSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final String toString() {
        // endIconChecked is left out of the text.
        StringBuilder builder = new StringBuilder("TextInputLayout.SavedState{");
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" error=");
        builder.append(this.error);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superState, flags);
        TextUtils.writeToParcel(this.error, parcel, flags);
        parcel.writeInt(this.endIconChecked ? 1 : 0);
    }
}
