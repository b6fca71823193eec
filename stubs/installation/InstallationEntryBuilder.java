// Stands in for Firebase Installations' PersistedInstallationEntry.Builder.
package installation;

public final class InstallationEntryBuilder {
    public String id;
    public RegistrationStatus status;
    public String authToken;
    public String refreshToken;
    public long expiresInSecs;
    public long tokenCreationEpochInSecs;
    public String fisError;

    public InstallationEntryBuilder(int kind) {
    }

    public InstallationEntryBuilder(InstallationEntry entry, int kind) {
        id = entry.firebaseInstallationId;
        status = entry.registrationStatus;
        authToken = entry.authToken;
        refreshToken = entry.refreshToken;
        expiresInSecs = entry.expiresInSecs;
        tokenCreationEpochInSecs = entry.tokenCreationEpochInSecs;
        fisError = entry.fisError;
    }

    public final InstallationEntryBuilder setRegistrationStatus(RegistrationStatus status) {
        this.status = status;
        return this;
    }

    /**
     * build checks no field, unlike Firebase's builder, which throws when the registration status
     * or token times are unset.
     */
    public final InstallationEntry build() {
        return new InstallationEntry(id, status, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError);
    }
}
