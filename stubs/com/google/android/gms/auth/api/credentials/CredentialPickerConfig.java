// Stands in for Play services' CredentialPickerConfig, built as the app builds it.
package com.google.android.gms.auth.api.credentials;

public class CredentialPickerConfig {
    public final int version, prompt;
    public final boolean showAddAccountButton, showCancelButton, forNewAccount;

    public CredentialPickerConfig(int version, int prompt, boolean showAddAccountButton, boolean showCancelButton, boolean forNewAccount) {
        this.version = version;
        this.prompt = prompt;
        this.showAddAccountButton = showAddAccountButton;
        this.showCancelButton = showCancelButton;
        this.forNewAccount = forNewAccount;
    }
}
