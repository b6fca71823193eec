// Stands in for Play services' SafeParcelWriter: each field goes under its id with its length, inside an object header.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelWriter {
    /** Opens a field (or the object, under 20293): its id, then its length, patched by finishField. */
    public static int beginField(int id, Parcel parcel) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishField(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * writeInt and writeLong give their value the long header with a separate length int, where
     * Play services packs the size into the header int itself; SafeParcelReader reads both forms.
     */
    public static void writeInt(Parcel parcel, int id, int value) {
        int start = beginField(id, parcel);
        parcel.writeInt(value);
        finishField(start, parcel);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        int start = beginField(id, parcel);
        parcel.writeLong(value);
        finishField(start, parcel);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null && !writeNull) return;
        int start = beginField(id, parcel);
        parcel.writeString(value);
        finishField(start, parcel);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value, boolean writeNull) {
        if (value == null && !writeNull) return;
        int start = beginField(id, parcel);
        parcel.writeBundle(value);
        finishField(start, parcel);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value, boolean writeNull) {
        if (value == null && !writeNull) return;
        int start = beginField(id, parcel);
        parcel.writeByteArray(value);
        finishField(start, parcel);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null && !writeNull) return;
        int start = beginField(id, parcel);
        value.writeToParcel(parcel, flags);
        finishField(start, parcel);
    }
}
