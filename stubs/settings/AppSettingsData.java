// Stands in for Crashlytics' AppSettingsData.
package settings;

public class AppSettingsData {
    public final String status;
    public final String updateUrl;
    public final String reportsUrl;
    public final String minidumpsUrl;
    public final String orgId;
    public final boolean updateRequired;
    public final int reportUploadVariant;
    public final int nativeReportUploadVariant;

    public AppSettingsData(String status, String updateUrl, String reportsUrl, String minidumpsUrl, String orgId,
            boolean updateRequired, int reportUploadVariant, int nativeReportUploadVariant) {
        this.status = status;
        this.updateUrl = updateUrl;
        this.reportsUrl = reportsUrl;
        this.minidumpsUrl = minidumpsUrl;
        this.orgId = orgId;
        this.updateRequired = updateRequired;
        this.reportUploadVariant = reportUploadVariant;
        this.nativeReportUploadVariant = nativeReportUploadVariant;
    }
}
