// Stands in for Play services' SafeParcelWriter: each field goes under its id with its length, inside an object header.
package bc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class d_2 {
    /** Opens a field (or the object, under 20293): its id, then its length, patched by q0. */
    public static int n0(int id, Parcel parcel) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void q0(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void b0(Parcel parcel, int id, int value) {
        int start = n0(id, parcel);
        parcel.writeInt(value);
        q0(start, parcel);
    }

    public static void e0(Parcel parcel, int id, long value) {
        int start = n0(id, parcel);
        parcel.writeLong(value);
        q0(start, parcel);
    }

    public static void h0(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null && !writeNull) return;
        int start = n0(id, parcel);
        parcel.writeString(value);
        q0(start, parcel);
    }

    public static void X(Parcel parcel, int id, Bundle value, boolean writeNull) {
        if (value == null && !writeNull) return;
        int start = n0(id, parcel);
        parcel.writeBundle(value);
        q0(start, parcel);
    }

    public static void Y(Parcel parcel, int id, byte[] value, boolean writeNull) {
        if (value == null && !writeNull) return;
        int start = n0(id, parcel);
        parcel.writeByteArray(value);
        q0(start, parcel);
    }

    public static void g0(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null && !writeNull) return;
        int start = n0(id, parcel);
        value.writeToParcel(parcel, flags);
        q0(start, parcel);
    }
}
