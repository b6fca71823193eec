package installation;


import util.ArrayMath;

/**
 * Immutable persisted installation state. equals and hashCode both cover all seven fields, so any
 * added field must go into both.
 */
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
     * Argument order is id, status, auth token, refresh token, expiresInSecs,
     * tokenCreationEpochInSecs, fisError. Nothing is checked. String fields may be null, but
     * registrationStatus must not be, since equals and hashCode dereference it.
     */
    public InstallationEntry(String str, RegistrationStatus registrationStatus2, String str2, String str3, long j, long j2, String str4) {
        this.firebaseInstallationId = str;
        this.registrationStatus = registrationStatus2;
        this.authToken = str2;
        this.refreshToken = str3;
        this.expiresInSecs = j;
        this.tokenCreationEpochInSecs = j2;
        this.fisError = str4;
    }

    static {
        // Builds the default entry; the result is not kept.
        InstallationEntryBuilder builder = new InstallationEntryBuilder(5);
        builder.tokenCreationEpochInSecs = 0L;
        builder.setRegistrationStatus(RegistrationStatus.ATTEMPT_MIGRATION);
        builder.expiresInSecs = 0L;
        builder.build();
    }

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
            String str = this.firebaseInstallationId;
            // A null id equals only another null id. The same rule applies to every String field
            // below.
            if (str != null ? str.equals(installationEntry.firebaseInstallationId) : installationEntry.firebaseInstallationId == null) {
                if (this.registrationStatus.equals(installationEntry.registrationStatus)) {
                    String str2 = this.authToken;
                    if (str2 != null ? str2.equals(installationEntry.authToken) : installationEntry.authToken == null) {
                        String str3 = this.refreshToken;
                        if (str3 != null ? str3.equals(installationEntry.refreshToken) : installationEntry.refreshToken == null) {
                            if (this.expiresInSecs == installationEntry.expiresInSecs && this.tokenCreationEpochInSecs == installationEntry.tokenCreationEpochInSecs) {
                                String str4 = this.fisError;
                                String str5 = installationEntry.fisError;
                                return str4 == null ? str5 == null : str4.equals(str5);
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
        String str = this.firebaseInstallationId;
        int i = 0;
        // Each step multiplies by 1000003 and xors in the next field, with null strings counting
        // as 0. A null id starts the chain at 0 ^ 1000003 = 1000003. Field order here must stay
        // fixed or stored hashes change.
        int hashCode = (((((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003) ^ this.registrationStatus.hashCode()) * 1000003) ^ (this.authToken == null ? 0 : this.authToken.hashCode());
        String str2 = this.refreshToken;
        int hashCode2 = (hashCode * 1000003) ^ (str2 == null ? 0 : str2.hashCode());
        long j = this.expiresInSecs;
        long j2 = this.tokenCreationEpochInSecs;
        // A long is folded to int by xoring its high and low halves. 3600 stays 3600 because its
        // high half is 0.
        int i2 = (hashCode2 * 1000003) ^ ((int) ((j >>> 32) ^ j));
        String str3 = this.fisError;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return (((i2 * 1000003) ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003) ^ i;
    }

    @Override
    public final String toString() {
        // The printed label is PersistedInstallationEntry, not the class name.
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
        return ArrayMath.appendAndBuild(stringBuilder, this.fisError, "}");
    }
}
