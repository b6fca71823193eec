/*
 * Wraps the OTP creation payload in a data field kept non-null: the constructor and setData both
 * reject null, and with no no-argument constructor every instance starts with data set.
 */
package net.calmetra.calmetra.models.dto.responses;

import androidx.annotation.Keep;

import api.LinkResponseBase;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class OtpCreateResponse extends LinkResponseBase {
    private OtpCreateResponseData data;

    public OtpCreateResponse(OtpCreateResponseData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    public final void setData(OtpCreateResponseData data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

    public final OtpCreateResponseData getData() {
        return this.data;
    }
}
