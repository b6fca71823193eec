// Stands in for Crashlytics' SessionSettingsData.
package limits;

public class RetryLimits {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public RetryLimits(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}
