/*
 * Holds the status code and unique id of an OTP validation, both kept non-null: the constructor
 * checks each before storing, and each setter checks its value.
 */
package net.calmetra.calmetra.models.dto.responses;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class OtpValidateResponseData {
    private String status_code;
    private String unique_id;

    /**
     * Both checks run before either field is assigned, so a null unique_id fails the call even
     * when status_code is valid.
     */
    public OtpValidateResponseData(String status_code, String unique_id) {
        Intrinsics.checkNotNullParameter(status_code, "status_code");
        Intrinsics.checkNotNullParameter(unique_id, "unique_id");
        this.status_code = status_code;
        this.unique_id = unique_id;
    }

    public final void setStatus_code(String status_code) {
        Intrinsics.checkNotNullParameter(status_code, "<set-?>");
        this.status_code = status_code;
    }

    public final void setUnique_id(String unique_id) {
        Intrinsics.checkNotNullParameter(unique_id, "<set-?>");
        this.unique_id = unique_id;
    }

    public final String getStatus_code() {
        return this.status_code;
    }

    public final String getUnique_id() {
        return this.unique_id;
    }
}
