/*
 * Static shortcuts beside NullChecks: both session methods build a new UserSession over one
 * preferences file, and apiErrorOf hands the response to ApiClient.parseError.
 */
package util;

import android.content.Context;
import net.calmetra.calmetra.api.APIError;
import network.ApiClient;
import retrofit2.Response;
import session.UserSession;
import checks.NullChecks;

public class Checks extends NullChecks {
    public static UserSession sessionFor(Context context) {
        return new UserSession(context);
    }

    public static UserSession from(Context context) {
        return new UserSession(context);
    }

    public static APIError apiErrorOf(Response response) {
        return ApiClient.parseError(response);
    }
}
