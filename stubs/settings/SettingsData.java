// Stands in for Crashlytics' SettingsData.
package settings;

import limits.RetryLimits;
import reports.ReportCollection;

public class SettingsData {
    public final long expiresAt;
    public final SettingsUrls urls;
    public final RetryLimits limits;
    public final ReportCollection reports;

    public SettingsData(long expiresAt, SettingsUrls urls, RetryLimits limits, ReportCollection reports) {
        this.expiresAt = expiresAt;
        this.urls = urls;
        this.limits = limits;
        this.reports = reports;
    }
}
