/*
 * Holds one status string kept non-null: every constructor and the setter pass it through a null
 * check, and the no-argument constructor ends with an empty status.
 */
package net.calmetra.calmetra.models.dto.errors;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class OtpErrorData {

    private String status;

    public OtpErrorData() {
        this(null, 1, null);
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    public OtpErrorData(String status) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
    }

    // Bit 0 of the mask set means "use the default status"
    public OtpErrorData(String status, int defaultsMask, DefaultConstructorMarker marker) {
        // With (null, 1, null), 1 & 1 is 1, so "" is used and the null is ignored; with mask 0 the
        // given status goes to the checked constructor, which rejects null.
        this((defaultsMask & 1) != 0 ? "" : status);
    }
}
