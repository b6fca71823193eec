package support;

import android.content.Context;
import net.calmetra.calmetra.api.APIError;
import network.ApiClient;
import retrofit2.Response;
import session.UserSession;
import checks.NullChecks;

public class AppUtils extends NullChecks {
    public static UserSession getSession(Context context) {
        return new UserSession(context);
    }

    public static APIError parseError(Response response) {
        return ApiClient.parseError(response);
    }
}
