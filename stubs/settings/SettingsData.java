// Stands in for Crashlytics' SettingsData.
package settings;

public class SettingsData {
    public final long expiresAt;
    public final AppSettingsData urls;
    public final SessionSettingsData limits;
    public final FeaturesSettingsData reports;

    public SettingsData(long expiresAt, AppSettingsData urls, SessionSettingsData limits, FeaturesSettingsData reports) {
        this.expiresAt = expiresAt;
        this.urls = urls;
        this.limits = limits;
        this.reports = reports;
    }
}
