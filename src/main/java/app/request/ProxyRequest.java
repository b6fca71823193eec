package app.request;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import bc.d_2;

/**
 * Parcelable request whose fields are written under fixed ids; any reader of this parcel must use
 * the same ids.
 */
public final class ProxyRequest extends y4.a_2 {
    public static final Parcelable.Creator<ProxyRequest> CREATOR = new r4.o_2(13);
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
        // Only url and method appear here; body, extras and timeout are left out of the text.
        return "ProxyRequest[ url: " + this.url + ", method: " + this.method + " ]";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every field write sits between n0 and q0, and q0 receives the start position that n0
        // returned.
        int headerStart = d_2.n0(20293, parcel);
        d_2.h0(parcel, 1, this.url, false);
        d_2.b0(parcel, 2, this.method);
        d_2.e0(parcel, 3, this.timeoutMillis);
        d_2.Y(parcel, 4, this.body, false);
        d_2.X(parcel, 5, this.extras, false);
        // versionCode goes under id 1000, apart from the data ids 1 to 5.
        d_2.b0(parcel, 1000, this.versionCode);
        d_2.q0(headerStart, parcel);
    }
}
