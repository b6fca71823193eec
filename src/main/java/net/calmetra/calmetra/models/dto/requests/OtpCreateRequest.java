/*
 * Request body for creating an OTP, carrying a token, phone number, device language and transport.
 * All four private strings are held non-null: the constructor checks each argument and each setter
 * checks its value, so a null fails with an exception instead of being stored. With no no-argument
 * constructor, an instance can only be built with all four values.
 */
package net.calmetra.calmetra.models.dto.requests;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class OtpCreateRequest {
    private String device_lang;
    private String phone_number;
    private String token;
    private String transport;

    /**
     * All four checks run before any assignment, so a null in any position fails the call and no
     * instance is returned.
     */
    public OtpCreateRequest(String token, String phone_number, String device_lang, String transport) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(phone_number, "phone_number");
        Intrinsics.checkNotNullParameter(device_lang, "device_lang");
        Intrinsics.checkNotNullParameter(transport, "transport");
        this.token = token;
        this.phone_number = phone_number;
        this.device_lang = device_lang;
        this.transport = transport;
    }

    public final void setDevice_lang(String device_lang) {
        Intrinsics.checkNotNullParameter(device_lang, "<set-?>");
        this.device_lang = device_lang;
    }

    public final void setPhone_number(String phone_number) {
        Intrinsics.checkNotNullParameter(phone_number, "<set-?>");
        this.phone_number = phone_number;
    }

    public final void setToken(String token) {
        Intrinsics.checkNotNullParameter(token, "<set-?>");
        this.token = token;
    }

    public final void setTransport(String transport) {
        Intrinsics.checkNotNullParameter(transport, "<set-?>");
        this.transport = transport;
    }

    public final String getDevice_lang() {
        return this.device_lang;
    }

    public final String getPhone_number() {
        return this.phone_number;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getTransport() {
        return this.transport;
    }
}
