/*
 * Wraps the OTP validation payload, a status code and unique id, in a data field kept non-null by
 * checks in the only constructor and in setData.
 */
package net.calmetra.calmetra.models.dto.responses;

import androidx.annotation.Keep;

import api.LinkResponseBase;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class OtpValidateResponse extends LinkResponseBase {
    private OtpValidateResponseData data;

    public OtpValidateResponse(OtpValidateResponseData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    public final void setData(OtpValidateResponseData data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

    public final OtpValidateResponseData getData() {
        return this.data;
    }
}
