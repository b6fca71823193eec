package app.http;

import checks.NullChecks;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.BufferedSource;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import results.ResponseResult;

import support.Utilities;

/*this class will handle the request building*/
public final class RequestBuilder {

    /**
     * Shared by every instance and built once, with a 10000 ms (10 s) timeout.
     */
    public static final OkHttpClient httpClient;
    /**
     * HTTP methods by methodCode, numbered as Volley numbers them: 0 GET, 1 POST, 2 PUT, 3 DELETE.
     */
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};
    public MultipartBody.Builder multipartBuilder = null;
    public final String url;
    public final int methodCode;
    /**
     * Keys and values must be Strings; execute casts each one.
     */
    public final Map queryParameters;
    /**
     * Raw map of header names to values; adding the same name again replaces the earlier value.
     */
    public final HashMap headers;

    static {
        OkHttpClient baseClient = new OkHttpClient();
        OkHttpClient.Builder builder = baseClient.newBuilder();
        builder.callTimeout(10000L, TimeUnit.MILLISECONDS);
        httpClient = builder.build();
    }

    public RequestBuilder(int method, String url, Map queryParameters) {
        this.methodCode = method;
        this.url = url;
        this.queryParameters = queryParameters;
        this.headers = new HashMap();
    }

    /**
     * Runs the request on the calling thread and returns the status code, the body text (null when
     * there is no body) and the response headers.
     */
    public final ResponseResult execute() throws IOException {
        String response = null;

        Request.Builder request = new Request.Builder();
        CacheControl networkPolicy = new CacheControl.Builder().noCache().build();

        String policyHeader = networkPolicy.toString();
        // An empty policy string means no directive is set, so any Cache-Control header is removed
        // rather than sent empty.
        boolean forceCache = policyHeader.length() == 0;
        if (forceCache) {
            request.removeHeader("Cache-Control");
        } else {
            request.header("Cache-Control", policyHeader);
        }

        // an unparsable url throws its own parse error here, not a NullPointerException below
        HttpUrl parsedUrl = HttpUrl.get(url);
        HttpUrl.Builder urlBuilder = parsedUrl.newBuilder();
        // Query parameters are added to the parsed url in the map's iteration order.
        for (Object entry : queryParameters.entrySet()) {
            Map.Entry pair = (Map.Entry) entry;
            urlBuilder.addQueryParameter((String) pair.getKey(), (String) pair.getValue());
        }
        request.url(urlBuilder.build());

        // Keys and values must be Strings; each is cast here.
        for (Object entry : headers.entrySet()) {
            Map.Entry pair = (Map.Entry) entry;
            request.header((String) pair.getKey(), (String) pair.getValue());
        }

        // Without any form field or file part the request carries no body.
        MultipartBody requestBody = (multipartBuilder == null) ? null : multipartBuilder.build();
        request.method(METHODS[methodCode], requestBody);

        Request builtRequest = request.build();
        // A call may run only once; OkHttp's call throws on a second run.
        Response okHttpResponse = httpClient.newCall(builtRequest).execute();

        ResponseBody body = okHttpResponse.body();
        if (body != null) {
            BufferedSource bodyBufferedSource = body.source();

            try {
                Charset charset;
                MediaType contentType = body.contentType();
                // The charset comes from the Content-Type header, falling back to UTF-8 when the
                // header is absent or names none.
                if (contentType != null) {
                    charset = contentType.charset(StandardCharsets.UTF_8);
                    if (charset == null) charset = StandardCharsets.UTF_8;
                }else {
                    charset = StandardCharsets.UTF_8;
                }
                response = bodyBufferedSource.readString(Util.bomAwareCharset(bodyBufferedSource, charset));
            } catch (Throwable e) {
                Utilities.closeFinally(bodyBufferedSource, e);
                throw e;
            }
            Utilities.closeFinally(bodyBufferedSource, (Throwable) null);

        }

        return new ResponseResult(okHttpResponse.code(), response, okHttpResponse.headers());
    }

    /**
     * Each call adds one part. The first form field or file creates a form-type multipart builder,
     * which also gives the request a body.
     */
    public final void addFormField(String name, String value) {
        if (multipartBuilder == null) {
            MultipartBody.Builder newBuilder = new MultipartBody.Builder();
            newBuilder.setType(MultipartBody.FORM);
            multipartBuilder = newBuilder;
        }

        MultipartBody.Builder formBuilder = multipartBuilder;
        // value must be non-null; name is passed on unchecked.
        NullChecks.checkParameterNotNull(value, "value");
        formBuilder.addPart(MultipartBody.Part.createFormData(name, (String) null, RequestBody.create((MediaType) null, value)));
        multipartBuilder = formBuilder;
    }

    /**
     * fileName becomes the part's file name, and the file is read through a file RequestBody.
     */
    public final void addFilePart(String fieldName, String fileName, File uploadFile) {

        // Files are always sent as application/octet-stream whatever their name.
        MediaType contentType = MediaType.parse("application/octet-stream");
        NullChecks.checkParameterNotNull(uploadFile, "file");
        RequestBody fileBody = RequestBody.create(contentType, uploadFile);

        if (multipartBuilder == null) {
            MultipartBody.Builder newBuilder = new MultipartBody.Builder();
            newBuilder.setType(MultipartBody.FORM);
            multipartBuilder = newBuilder;
        }

        MultipartBody.Builder builder = multipartBuilder;
        NullChecks.checkParameterNotNull(fieldName, "name");
        builder.addPart(MultipartBody.Part.createFormData(fieldName, fileName, fileBody));
        multipartBuilder = builder;
    }

    public final void addHeader(String name, String value) {
        headers.put(name, value);
    }

}
