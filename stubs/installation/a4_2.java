// Stands in for Firebase Installations' entry builder under the name InstallationEntry gives it.
package installation;

public final class a4_2 {
    public String id;
    public RegistrationStatus status;
    public String authToken;
    public String refreshToken;
    public long f;
    public long g;
    public String fisError;

    public a4_2(int kind) {
    }

    public a4_2(InstallationEntry entry, int kind) {
        id = entry.firebaseInstallationId;
        status = entry.registrationStatus;
        authToken = entry.authToken;
        refreshToken = entry.refreshToken;
        f = entry.expiresInSecs;
        g = entry.tokenCreationEpochInSecs;
        fisError = entry.fisError;
    }

    public final a4_2 m(RegistrationStatus status) {
        this.status = status;
        return this;
    }

    public final InstallationEntry i() {
        return new InstallationEntry(id, status, authToken, refreshToken, f, g, fisError);
    }
}
