/*
 * An immutable parcelable holding a url, an integer method code, a long timeout, body bytes and
 * extras, plus a version code. It is written by SafeParcelWriter under numbered field ids and
 * rebuilt through its CREATOR.
 */
package app.request;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ProxyRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ProxyRequest> CREATOR = new RequestCreator(13);
    public final int versionCode;
    public final String url;
    public final int method;
    public final long timeoutMillis;
    public final byte[] body;
    public final Bundle extras;

    public ProxyRequest(int versionCode, String url, int method, long timeoutMillis, byte[] body, Bundle extras) {
        this.versionCode = versionCode;
        this.url = url;
        this.method = method;
        this.timeoutMillis = timeoutMillis;
        this.body = body;
        this.extras = extras;
    }

    @Override
    public final String toString() {
        // Only url and method are printed; body, timeout and extras are left out of the text.
        return "ProxyRequest[ url: " + this.url + ", method: " + this.method + " ]";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every field write sits between beginField and finishField, and finishField receives the
        // start position that beginField returned.
        int headerStart = SafeParcelWriter.beginField(20293, parcel);
        // Each false argument means that a null url, body or extras is omitted from the parcel
        // rather than written as an explicit null. The reader must use the same ids, with 1000
        // taken by versionCode.
        SafeParcelWriter.writeString(parcel, 1, this.url, false);
        SafeParcelWriter.writeInt(parcel, 2, this.method);
        SafeParcelWriter.writeLong(parcel, 3, this.timeoutMillis);
        SafeParcelWriter.writeByteArray(parcel, 4, this.body, false);
        SafeParcelWriter.writeBundle(parcel, 5, this.extras, false);
        SafeParcelWriter.writeInt(parcel, 1000, this.versionCode);
        SafeParcelWriter.finishField(headerStart, parcel);
    }
}
