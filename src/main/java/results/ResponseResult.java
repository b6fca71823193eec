package results;

import okhttp3.Headers;

/** What RequestBuilder.execute gives back: the status code, the body text (or null) and the headers. */
public final class ResponseResult {
    public final int code;
    public final String body;
    public final Headers headers;

    public ResponseResult(int code, String body, Headers headers) {
        this.code = code;
        this.body = body;
        this.headers = headers;
    }
}
