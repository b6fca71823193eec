/*
 * Passes its arguments on to BaseTypedDelegate, except period: 1 becomes 3, and any other value,
 * such as 0 or 7, becomes 2.
 */
package app.measurement.typed;

import app.service.AppHelper;

public final class TypedMeasurementDelegate extends BaseTypedDelegate {

    public TypedMeasurementDelegate(String appId, String experimentId, AppHelper instance, int period) {
        super(appId, experimentId, instance, period == 1 ? 3 : 2);
    }
}
