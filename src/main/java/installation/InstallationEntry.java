/*
 * Holds one installation record as an immutable value: an id, a registration status, auth and
 * refresh tokens, the token lifetime and creation time in seconds, and an error string. equals
 * compares all seven fields and treats two null strings as equal. hashCode mixes the same seven
 * fields, so equal entries give equal hashes. Changed copies go through toBuilder and
 * InstallationEntryBuilder.
 */
package installation;


import util.StringBuilderUtils;

public final class InstallationEntry {
    public static final int UNSET = 0;
    public final long expiresInSecs;
    public final String fisError;
    public final String firebaseInstallationId;
    public final String refreshToken;
    public final RegistrationStatus registrationStatus;
    public final long tokenCreationEpochInSecs;
    public final String authToken;

    /**
     * Stores the values as given without checks. registrationStatus must not be null, since equals
     * and hashCode call methods on it.
     */
    public InstallationEntry(String firebaseInstallationId, RegistrationStatus registrationStatus, String authToken, String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
        this.firebaseInstallationId = firebaseInstallationId;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }

    static {
        // Builds the default entry; the result is not kept.
        InstallationEntryBuilder builder = new InstallationEntryBuilder(5);
        builder.tokenCreationEpochInSecs = 0L;
        builder.setRegistrationStatus(RegistrationStatus.ATTEMPT_MIGRATION);
        builder.expiresInSecs = 0L;
        // Runs once when the class initialises, so an exception from build would surface as
        // ExceptionInInitializerError on the first use of InstallationEntry.
        builder.build();
    }

    /**
     * Passes this entry to a new InstallationEntryBuilder; the entry itself is left unchanged
     * because its fields are final.
     */
    public final InstallationEntryBuilder toBuilder() {
        return new InstallationEntryBuilder(this, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallationEntry) {
            InstallationEntry installationEntry = (InstallationEntry) obj;
            String id = this.firebaseInstallationId;
            // String fields compare null-safely: two nulls match, but a null and a non-null do
            // not.
            if (id != null ? id.equals(installationEntry.firebaseInstallationId) : installationEntry.firebaseInstallationId == null) {
                if (this.registrationStatus.equals(installationEntry.registrationStatus)) {
                    String token = this.authToken;
                    if (token != null ? token.equals(installationEntry.authToken) : installationEntry.authToken == null) {
                        String refresh = this.refreshToken;
                        if (refresh != null ? refresh.equals(installationEntry.refreshToken) : installationEntry.refreshToken == null) {
                            if (this.expiresInSecs == installationEntry.expiresInSecs && this.tokenCreationEpochInSecs == installationEntry.tokenCreationEpochInSecs) {
                                String error = this.fisError;
                                String otherError = installationEntry.fisError;
                                return error == null ? otherError == null : error.equals(otherError);
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String id = this.firebaseInstallationId;
        int errorHash = 0;
        // Starts from the id hash xor 1000003. For each later field, it multiplies by 1000003 and
        // xors in that field's hash, using 0 for a null string.
        int hash = (((((id == null ? 0 : id.hashCode()) ^ 1000003) * 1000003) ^ this.registrationStatus.hashCode()) * 1000003) ^ (this.authToken == null ? 0 : this.authToken.hashCode());
        String refresh = this.refreshToken;
        int hashWithRefresh = (hash * 1000003) ^ (refresh == null ? 0 : refresh.hashCode());
        long expires = this.expiresInSecs;
        long created = this.tokenCreationEpochInSecs;
        // Long fields fold to int by xoring the high and low halves; for example, an expiresInSecs
        // of 3600 has a high half of 0 and contributes 3600.
        int hashWithExpiry = (hashWithRefresh * 1000003) ^ ((int) ((expires >>> 32) ^ expires));
        String error = this.fisError;
        if (error != null) {
            errorHash = error.hashCode();
        }
        return (((hashWithExpiry * 1000003) ^ ((int) ((created >>> 32) ^ created))) * 1000003) ^ errorHash;
    }

    @Override
    public final String toString() {
        // Lists every field, tokens included, inside braces after the PersistedInstallationEntry
        // label.
        StringBuilder stringBuilder = new StringBuilder("PersistedInstallationEntry{firebaseInstallationId=");
        stringBuilder.append(this.firebaseInstallationId);
        stringBuilder.append(", registrationStatus=");
        stringBuilder.append(this.registrationStatus);
        stringBuilder.append(", authToken=");
        stringBuilder.append(this.authToken);
        stringBuilder.append(", refreshToken=");
        stringBuilder.append(this.refreshToken);
        stringBuilder.append(", expiresInSecs=");
        stringBuilder.append(this.expiresInSecs);
        stringBuilder.append(", tokenCreationEpochInSecs=");
        stringBuilder.append(this.tokenCreationEpochInSecs);
        stringBuilder.append(", fisError=");
        return StringBuilderUtils.appendAndBuild(stringBuilder, this.fisError, "}");
    }
}
