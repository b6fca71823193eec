// Stands in for Play services' parcel creators (SafeParcelReader): kind 13 reads a ProxyRequest, 14 a PendingRequest.
package app.request;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class RequestCreator<T> implements Parcelable.Creator<T> {
    private final int kind;

    public RequestCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public T createFromParcel(Parcel parcel) {
        // Unlike SafeParcelReader, sizes are always read as a separate int, which the library does
        // only when the header's top 16 bits are all set; the header id goes unchecked.
        parcel.readInt();
        int end = parcel.readInt() + parcel.dataPosition();
        int version = 0, methodOrType = 0, flags = 0;
        long timeout = 0;
        String url = null;
        byte[] bytes = null;
        Bundle extras = null;
        PendingIntent intent = null;
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt() & 0xFFFF;
            int next = parcel.readInt() + parcel.dataPosition();
            if (id == 1000) version = parcel.readInt();
            else if (kind == 13 && id == 1) url = parcel.readString();
            else if (kind == 13 && id == 3) timeout = parcel.readLong();
            else if (id == 1 || id == 2 && kind == 13) methodOrType = parcel.readInt();
            else if (id == 2) intent = PendingIntent.CREATOR.createFromParcel(parcel);
            else if (id == 3) flags = parcel.readInt();
            else if (id == (kind == 13 ? 5 : 4)) extras = parcel.readBundle(getClass().getClassLoader());
            else if (id == (kind == 13 ? 4 : 5)) bytes = parcel.createByteArray();
            parcel.setDataPosition(next);
        }
        return (T) (kind == 13 ? new ProxyRequest(version, url, methodOrType, timeout, bytes, extras) : new PendingRequest(version, methodOrType, intent, flags, extras, bytes));
    }

    @Override
    public T[] newArray(int size) {
        return (T[]) (kind == 13 ? new ProxyRequest[size] : new PendingRequest[size]);
    }
}
