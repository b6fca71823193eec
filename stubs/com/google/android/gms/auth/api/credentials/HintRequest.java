// Stands in for Play services' HintRequest, built as the app builds it.
package com.google.android.gms.auth.api.credentials;

public class HintRequest {
    public final CredentialPickerConfig config;
    public final boolean emailAddressIdentifierSupported, phoneNumberIdentifierSupported;

    /**
     * The version, account types, id-token settings and server client id are dropped here; the
     * real HintRequest keeps them.
     */
    public HintRequest(int version, CredentialPickerConfig config, boolean emailAddressIdentifierSupported, boolean phoneNumberIdentifierSupported,
            String[] accountTypes, boolean idTokenRequested, String serverClientId, String idTokenNonce) {
        this.config = config;
        this.emailAddressIdentifierSupported = emailAddressIdentifierSupported;
        this.phoneNumberIdentifierSupported = phoneNumberIdentifierSupported;
    }
}
