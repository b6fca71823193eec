package app.request;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import bc.d_2;

/**
 * Parcelable request written under fixed field ids; the constructor takes pendingIntent third, but
 * it is written under id 2.
 */
public final class PendingRequest extends y4.a_2 {
    public static final Parcelable.Creator<PendingRequest> CREATOR = new r4.o_2(14);
    public final int versionCode;
    public final int type;
    public final int flags;
    public final Bundle extras;
    public final byte[] payload;
    public final PendingIntent pendingIntent;

    public PendingRequest(int versionCode, int type, PendingIntent pendingIntent, int flags, Bundle extras, byte[] payload) {
        this.versionCode = versionCode;
        this.type = type;
        this.flags = flags;
        this.extras = extras;
        this.payload = payload;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = d_2.n0(20293, parcel);
        d_2.b0(parcel, 1, this.type);
        // Here flags is the writeToParcel argument, not the field; the field is written under id 3
        // on the next line.
        d_2.g0(parcel, 2, this.pendingIntent, flags, false);
        d_2.b0(parcel, 3, this.flags);
        d_2.X(parcel, 4, this.extras, false);
        d_2.Y(parcel, 5, this.payload, false);
        // versionCode goes under id 1000, apart from the data ids 1 to 5.
        d_2.b0(parcel, 1000, this.versionCode);
        d_2.q0(headerStart, parcel);
    }
}
