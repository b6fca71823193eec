/*
 * An immutable parcelable request carrying a type, flags, extras, a byte payload and a
 * PendingIntent. It is written with SafeParcelWriter under numbered field ids and rebuilt from a
 * Parcel through its CREATOR.
 */
package app.request;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PendingRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PendingRequest> CREATOR = new RequestCreator(14);
    public final int versionCode;
    public final int type;
    public final int flags;
    public final Bundle extras;
    public final byte[] payload;
    public final PendingIntent pendingIntent;

    /**
     * The pendingIntent parameter sits third, between type and flags, which differs from the order
     * of the fields.
     */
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
        // The flags parameter shadows the field: the parameter goes to writeParcelable, while
        // field id 3 writes this.flags. Ids 1 to 5, and 1000 for versionCode, must match whatever
        // reads the parcel.
        int headerStart = SafeParcelWriter.beginField(20293, parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.type);
        SafeParcelWriter.writeParcelable(parcel, 2, this.pendingIntent, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, this.flags);
        SafeParcelWriter.writeBundle(parcel, 4, this.extras, false);
        SafeParcelWriter.writeByteArray(parcel, 5, this.payload, false);
        SafeParcelWriter.writeInt(parcel, 1000, this.versionCode);
        SafeParcelWriter.finishField(headerStart, parcel);
    }
}
