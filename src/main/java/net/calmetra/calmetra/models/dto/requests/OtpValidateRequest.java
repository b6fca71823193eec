/*
 * Request body for validating an OTP: the code, device language, device name and a do_login flag.
 * The three strings must be non-null, checked in the constructor and in their setters, while the
 * flag is a primitive that cannot be null.
 */
package net.calmetra.calmetra.models.dto.requests;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class OtpValidateRequest {

    private String device_name;
    private String otp;
    private String device_lang;
    private boolean do_login;

    /**
     * Argument order is otp, device_lang, device_name, not field order, so two swapped strings
     * still compile and pass the checks.
     */
    public OtpValidateRequest(String otp, String device_lang, String device_name, boolean do_login) {
        Intrinsics.checkNotNullParameter(otp, "otp");
        Intrinsics.checkNotNullParameter(device_lang, "device_lang");
        Intrinsics.checkNotNullParameter(device_name, "device_name");
        this.otp = otp;
        this.device_lang = device_lang;
        this.device_name = device_name;
        this.do_login = do_login;
    }

    public final void setDevice_lang(String device_lang) {
        Intrinsics.checkNotNullParameter(device_lang, "<set-?>");
        this.device_lang = device_lang;
    }

    public final void setDevice_name(String device_name) {
        Intrinsics.checkNotNullParameter(device_name, "<set-?>");
        this.device_name = device_name;
    }

    public final void setOtp(String otp) {
        Intrinsics.checkNotNullParameter(otp, "<set-?>");
        this.otp = otp;
    }

    public final String getDevice_lang() {
        return this.device_lang;
    }

    public final String getDevice_name() {
        return this.device_name;
    }

    public final boolean getDo_login() {
        return do_login;
    }

    public final String getOtp() {
        return this.otp;
    }

    /**
     * The parameter name differs from the field, but this writes do_login and needs no null check.
     */
    public final void setDo_login(boolean isDoLogin) {
        do_login = isDoLogin;
    }
}
