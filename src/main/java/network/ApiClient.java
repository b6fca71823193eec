package network;

import android.os.Handler;
import android.os.Looper;

import net.calmetra.calmetra.api.APIError;
import net.calmetra.calmetra.api.JsonApi;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app. Its base URL is the setting calmetra.api.url, read at each call,
 * with the production URL as default; absolute URLs on the production host (the OTP URL and the
 * URLs the server hands out) are sent to the same setting.
 */
public final class ApiClient {

    public static final String URL_PROPERTY = "calmetra.api.url";
    public static final String PRODUCTION_URL = "https://api.mobiletopup.example/";

    public static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(PRODUCTION_URL)
            .client(new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request();
                String url = request.url().toString();
                String base = System.getProperty(URL_PROPERTY, PRODUCTION_URL);
                if (url.startsWith(PRODUCTION_URL)) {
                    request = request.newBuilder().url(HttpUrl.get(base + url.substring(PRODUCTION_URL.length()))).build();
                }
                return chain.proceed(request);
            }).build())
            // Answers are handed back on the main thread, as Retrofit does on a device.
            .callbackExecutor(new Handler(Looper.getMainLooper())::post)
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    private static final JsonApi api = retrofit.create(JsonApi.class);

    public static JsonApi getApi() {
        return api;
    }

    /** Reads an error answer's body; one that can't be read gives an empty APIError. */
    public static APIError parseError(Response<?> response) {
        try {
            return retrofit.<APIError>responseBodyConverter(APIError.class, new Annotation[0]).convert(response.errorBody());
        } catch (IOException | RuntimeException e) {
            return new APIError();
        }
    }
}
