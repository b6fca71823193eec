package app.http;

import checks.NullChecks;

import common.CommonFunctions;

import dao.CachedItemDao;

import dispatch.CallDispatcher;

import format.StringFormatter;

import httpcall.ClientCall;

import httpclient.CachePolicy;
import httpclient.ClientBuilder;
import httpclient.ContentType;
import httpclient.ErrorResponse;
import httpclient.FileBody;
import httpclient.HttpClient;
import httpclient.HttpRequestBuilder;
import httpclient.MultipartBuilder;
import httpclient.MultipartPayload;
import httpclient.ResponsePayload;
import httpclient.UrlBuilder;
import httpclient.WebUrl;

import httpplatform.PlatformAccess;

import httputil.HttpUtils;

import iosource.BufferedInput;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import media.MediaTypes;

import results.ResponseResult;

import support.Utilities;

import text.DefaultCharsets;

/*this class will handle the request building*/
public final class RequestBuilder {

    /**
     * Shared by every instance and built once, with a 10000 ms (10 s) timeout.
     */
    public static final HttpClient httpClient;
    public MultipartBuilder multipartBuilder = null;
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
        HttpClient baseClient = new HttpClient();
        ClientBuilder builder = new ClientBuilder(baseClient);
        builder.timeoutMillis = HttpUtils.checkDuration(10000L, TimeUnit.MILLISECONDS);
        httpClient = new HttpClient(builder);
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
    public final ResponseResult execute() {
        String response = null;

        HttpRequestBuilder request = new HttpRequestBuilder();
        CachePolicy networkPolicy = new CachePolicy(true, false, -1, -1, false, false, false, -1, -1, false, false, false, null);

        String policyHeader = networkPolicy.toString();
        // An empty policy string means no directive is set, so any Cache-Control header is removed
        // rather than sent empty.
        boolean forceCache = policyHeader.length() == 0;
        if (forceCache) {
            request.headerBuilder.removeAll("Cache-Control");
        } else {
            request.header("Cache-Control", policyHeader);
        }

        // an unparsable url leaves parsedUrl null
        WebUrl parsedUrl = null;
        try {
            UrlBuilder parser = new UrlBuilder();
            parser.parse(null, url);
            parsedUrl = parser.build();
        } catch (IllegalArgumentException e) {
        }
        UrlBuilder urlBuilder = parsedUrl.newBuilder();
        // Query parameters are added to the parsed url in the map's iteration order.
        for (Object o1 : queryParameters.entrySet()) {
            Map.Entry pair = (Map.Entry) o1;
            urlBuilder.addQueryParameter((String) pair.getKey(), (String) pair.getValue());
        }
        request.url = urlBuilder.build();

        // Keys and values must be Strings; each is cast here.
        for (Object o : headers.entrySet()) {
            Map.Entry pair = (Map.Entry) o;
            request.header((String) pair.getKey(), (String) pair.getValue());
        }

        // Without any form field or file part the request carries no body.
        MultipartPayload requestBody = (multipartBuilder == null) ? null : multipartBuilder.build();
        request.method(StringFormatter.methodName(methodCode), requestBody);

        CachedItemDao ok3Request = request.build();
        ClientCall call = new ClientCall(httpClient, ok3Request, false);
        // A call may run only once; the flag flips atomically, so a second run throws.
        if (!call.executed.compareAndSet(false, true)) {
            throw new IllegalStateException("Already Executed");
        }
        // The timeout is entered before the call is registered as running.
        call.timeout.enter();
        call.callStackTrace = PlatformAccess.INSTANCE.closeStackTrace();
        ErrorResponse okHttpResponse;
        try {
            CallDispatcher dispatcher = call.client.dispatcher;
            // The add happens under the dispatcher's lock so the running-call deque stays
            // consistent across threads.
            synchronized (dispatcher) {
                ((ArrayDeque) dispatcher.runningSyncCalls).add(call);
            }
            okHttpResponse = call.responseWithInterceptors();
        } finally {
            // The call is removed from the running deque even when the exchange throws.
            CallDispatcher dispatcher = call.client.dispatcher;
            dispatcher.finished((ArrayDeque) dispatcher.runningSyncCalls, call);
        }

        ResponsePayload body = okHttpResponse.body;
        if (body != null) {
            BufferedInput bodyBufferedSource = body.source();

            try {
                Charset charset;
                ContentType contentType = body.contentType();
                // The charset comes from the Content-Type header, falling back to UTF-8 when the
                // header is absent or names none.
                if (contentType != null) {
                    charset = contentType.charset(DefaultCharsets.UTF_8);
                    if (charset == null) charset = DefaultCharsets.UTF_8;
                }else {
                    charset = DefaultCharsets.UTF_8;
                }
                response = bodyBufferedSource.readString(HttpUtils.readCharset(bodyBufferedSource, charset));
            } catch (Throwable e) {
                Utilities.closeFinally(bodyBufferedSource, e);
                throw e;
            }
            Utilities.closeFinally(bodyBufferedSource, (Throwable) null);

        }

        return new ResponseResult(okHttpResponse.code, response, okHttpResponse.headers);
    }

    /**
     * Each call adds one part. The first form field or file creates a form-type multipart builder,
     * which also gives the request a body.
     */
    public final void addFormField(String name, String value) {
        if (multipartBuilder == null) {
            MultipartBuilder newBuilder = new MultipartBuilder();
            newBuilder.setType(MultipartPayload.FORM);
            multipartBuilder = newBuilder;
        }

        MultipartBuilder formBuilder = multipartBuilder;
        // value must be non-null; name is passed on unchecked.
        NullChecks.checkParameterNotNull(value, "value");
        formBuilder.parts.add(Utilities.createFormPart(name, (String) null, CommonFunctions.createBody(value, (ContentType) null)));
        multipartBuilder = formBuilder;
    }

    /**
     * fileName becomes the part's file name, and the file is read through a FileBody.
     */
    public final void addFilePart(String fieldName, String fileName, File uploadFile) {

        Pattern pattern = ContentType.TYPE_PATTERN;
        // Files are always sent as application/octet-stream whatever their name.
        ContentType contentType = MediaTypes.parse("application/octet-stream");
        NullChecks.checkParameterNotNull(uploadFile, "file");
        FileBody fileBody = new FileBody(uploadFile, contentType, 0);

        if (multipartBuilder == null) {
            MultipartBuilder newBuilder = new MultipartBuilder();
            newBuilder.setType(MultipartPayload.FORM);
            multipartBuilder = newBuilder;
        }

        MultipartBuilder builder = multipartBuilder;
        NullChecks.checkParameterNotNull(fieldName, "name");
        builder.parts.add(Utilities.createFormPart(fieldName, fileName, fileBody));
        multipartBuilder = builder;
    }

    public final void addHeader(String name, String value) {
        headers.put(name, value);
    }

}
