// Stands in for Firebase Analytics' measurement interface under the names MeasurementDelegate implements.
package analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementSink {
    void endSession(String screenId);

    void logEvent(String screenId, String feature, Bundle params);

    List getConditionalUserProperties(String screenId, String feature);

    Map getUserProperties(String screenId, String feature, boolean isReviewer);

    void clearConditionalUserProperty(String screenId);

    void setDefaultEventParameters(Bundle params);

    void setConditionalUserProperty(String userId, String feature, Bundle params);

    long nextEventId();

    String getCurrentScreenName();

    String getAppIdentifier();

    String getAppVersionId();

    String getAppInstanceId();

    int getMaxUserProperties(String screenId);
}
