// Stands in for Crashlytics' FeaturesSettingsData.
package settings;

public class FeaturesSettingsData {
    public final boolean collectReports;

    public FeaturesSettingsData(boolean collectReports) {
        this.collectReports = collectReports;
    }
}
