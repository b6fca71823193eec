/*
 * Describes an OTP failure with a message, a success flag and a nested OtpErrorData, defaulting to
 * an empty message, false, and data whose status starts empty through the mask constructor.
 */
package net.calmetra.calmetra.models.dto.errors;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class OtpError {

    private String message = "";
    private OtpErrorData data = new OtpErrorData(null, 1, null);

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final boolean getSuccess() {
        return success;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }

    private boolean success;

    public final OtpErrorData getData() {
        return data;
    }

    public final void setData(OtpErrorData data) {
        // Unlike setMessage, this setter rejects null, and data starts non-null, so getData
        // returns null only if another writer bypasses it.
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }
}
