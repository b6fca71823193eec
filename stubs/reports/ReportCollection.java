// Stands in for Crashlytics' FeaturesSettingsData.
package reports;

public class ReportCollection {
    public final boolean collectReports;

    public ReportCollection(boolean collectReports) {
        this.collectReports = collectReports;
    }
}
