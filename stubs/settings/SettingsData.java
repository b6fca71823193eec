// Stands in for Crashlytics' SettingsData.
package settings;

import reports.ReportCollection;

public class SettingsData {
    public final long expiresAt;
    public final SettingsUrls urls;
    public final SessionSettings limits;
    public final ReportCollection reports;

    public SettingsData(long expiresAt, SettingsUrls urls, SessionSettings limits, ReportCollection reports) {
        this.expiresAt = expiresAt;
        this.urls = urls;
        this.limits = limits;
        this.reports = reports;
    }
}
