// Stands in for the measurement library's typed delegate base: an app id, an experiment id, the helper and a period.
package app.measurement.typed;

import app.service.AppHelper;

public abstract class BaseTypedDelegate {
    public final String appId;
    public final String experimentId;
    public final AppHelper instance;
    public final int period;

    public BaseTypedDelegate(String appId, String experimentId, AppHelper instance, int period) {
        this.appId = appId;
        this.experimentId = experimentId;
        this.instance = instance;
        this.period = period;
    }
}
