/*
 * Describes a created OTP: a status code, a unique id, resend and validate URLs, the phone number
 * and its carrier, plus three counters, resend_sms_gap, attempts and max_resend. The six strings
 * are held non-null by checks in the constructor and in their setters. The three ints are
 * primitives with unchecked setters, so any value, zero or negative included, is stored as given.
 * The constructor takes all nine values, strings first and ints last, so callers must keep that
 * order.
 */
package net.calmetra.calmetra.models.dto.responses;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class OtpCreateResponseData {
    /**
     * attempts and max_resend are separate counters; nothing in this class compares them or keeps
     * attempts within max_resend.
     */
    private int attempts;
    private int max_resend;
    private String phone_carrier;
    private String phone_number;
    private int resend_sms_gap;
    private String resend_url;
    private String status_code;
    private String unique_id;
    private String validate_url;

    /**
     * Argument order differs from field order: status_code, unique_id, resend_url, validate_url,
     * phone_number, phone_carrier, then resend_sms_gap, attempts, max_resend. Swapped ints still
     * compile, so passing 3 meant for attempts in the max_resend slot would store it there without
     * any error.
     */
    public OtpCreateResponseData(String status_code, String unique_id, String resend_url, String validate_url, String phone_number, String phone_carrier, int resend_sms_gap, int attempts, int max_resend) {
        Intrinsics.checkNotNullParameter(status_code, "status_code");
        Intrinsics.checkNotNullParameter(unique_id, "unique_id");
        Intrinsics.checkNotNullParameter(resend_url, "resend_url");
        Intrinsics.checkNotNullParameter(validate_url, "validate_url");
        Intrinsics.checkNotNullParameter(phone_number, "phone_number");
        Intrinsics.checkNotNullParameter(phone_carrier, "phone_carrier");
        this.status_code = status_code;
        this.unique_id = unique_id;
        this.resend_url = resend_url;
        this.validate_url = validate_url;
        this.phone_number = phone_number;
        this.phone_carrier = phone_carrier;
        this.resend_sms_gap = resend_sms_gap;
        this.attempts = attempts;
        this.max_resend = max_resend;
    }

    public final void setPhone_carrier(String phone_carrier) {
        Intrinsics.checkNotNullParameter(phone_carrier, "<set-?>");
        this.phone_carrier = phone_carrier;
    }

    public final void setPhone_number(String phone_number) {
        Intrinsics.checkNotNullParameter(phone_number, "<set-?>");
        this.phone_number = phone_number;
    }

    public final void setResend_url(String resend_url) {
        Intrinsics.checkNotNullParameter(resend_url, "<set-?>");
        this.resend_url = resend_url;
    }

    public final void setStatus_code(String status_code) {
        Intrinsics.checkNotNullParameter(status_code, "<set-?>");
        this.status_code = status_code;
    }

    public final void setUnique_id(String unique_id) {
        Intrinsics.checkNotNullParameter(unique_id, "<set-?>");
        this.unique_id = unique_id;
    }

    public final void setValidate_url(String validate_url) {
        Intrinsics.checkNotNullParameter(validate_url, "<set-?>");
        this.validate_url = validate_url;
    }

    public final int getAttempts() {
        return this.attempts;
    }

    public final int getMax_resend() {
        return this.max_resend;
    }

    public final String getPhone_carrier() {
        return this.phone_carrier;
    }

    public final String getPhone_number() {
        return this.phone_number;
    }

    public final int getResend_sms_gap() {
        return this.resend_sms_gap;
    }

    public final String getResend_url() {
        return this.resend_url;
    }

    public final String getStatus_code() {
        return this.status_code;
    }

    public final String getUnique_id() {
        return this.unique_id;
    }

    public final String getValidate_url() {
        return this.validate_url;
    }

    public final void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    public final void setMax_resend(int max_resend) {
        this.max_resend = max_resend;
    }

    public final void setResend_sms_gap(int resend_sms_gap) {
        this.resend_sms_gap = resend_sms_gap;
    }
}
