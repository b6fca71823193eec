/*
 * Static helpers extending NullChecks: a new UserSession per call, API errors parsed by ApiClient,
 * and the list of carrier labels.
 */
package common;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import net.calmetra.calmetra.app.collections.NetworkCarrier;
import net.calmetra.calmetra.api.APIError;
import network.ApiClient;
import retrofit2.Response;
import session.UserSession;
import checks.NullChecks;

public class AppUtils extends NullChecks {
    public static UserSession preferences(Context context) {
        return new UserSession(context);
    }

    public static APIError parseError(Response response) {
        return ApiClient.parseError(response);
    }

    /** The labels of the carriers the app tops up. */
    public static Collection<String> supportedNetworks() {
        // A new list on each call, with one label for each NetworkCarrier constant in declaration
        // order, so it has as many entries as the enum.
        List<String> labels = new ArrayList<>();
        for (NetworkCarrier carrier : NetworkCarrier.values()) {
            labels.add(carrier.getLabel());
        }
        return labels;
    }
}
