/*
 * Shared helpers: one process-wide set of eligible numbers, a new UserSession on each call, and
 * API error parsing handed to ApiClient.
 */
package support;

import android.content.Context;
import java.util.Collection;
import java.util.LinkedHashSet;
import net.calmetra.calmetra.api.APIError;
import network.ApiClient;
import retrofit2.Response;
import session.UserSession;
import checks.NullChecks;

public class AppUtils extends NullChecks {
    // The numbers the Good Deal list last showed, as their MSISDNs.
    private static final Collection<String> ELIGIBLE_NUMBERS = new LinkedHashSet<>();

    /**
     * Callers get the live set, not a copy, so any caller's changes are seen by all; it keeps
     * first-added order and drops duplicates.
     */
    public static Collection<String> getEligibleNumbers() {
        return ELIGIBLE_NUMBERS;
    }

    public static UserSession getSession(Context context) {
        return new UserSession(context);
    }

    public static APIError parseError(Response response) {
        return ApiClient.parseError(response);
    }
}
