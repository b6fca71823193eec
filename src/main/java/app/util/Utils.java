package app.util;

import android.content.Context;
import net.calmetra.calmetra.api.APIError;
import network.ApiClient;
import retrofit2.Response;
import session.UserSession;
import kotlin.jvm.internal.Intrinsics;

public class Utils {
    public static UserSession userPreferences(Context context) {
        return new UserSession(context);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static APIError parseApiError(Response response) {
        return ApiClient.parseError(response);
    }
}
