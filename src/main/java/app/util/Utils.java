/*
 * Static helpers on top of NullChecks. userPreferences builds a new UserSession on each call, and
 * parseApiError hands the response to ApiClient.parseError.
 */
package app.util;

import android.content.Context;
import net.calmetra.calmetra.api.APIError;
import network.ApiClient;
import retrofit2.Response;
import session.UserSession;
import checks.NullChecks;

public class Utils extends NullChecks {
    public static UserSession userPreferences(Context context) {
        return new UserSession(context);
    }

    public static APIError parseApiError(Response response) {
        return ApiClient.parseError(response);
    }
}
