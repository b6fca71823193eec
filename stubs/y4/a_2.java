// Stands in for Play services' AbstractSafeParcelable: a Parcelable written field by field by bc.d_2.
package y4;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
