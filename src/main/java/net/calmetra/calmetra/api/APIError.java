package net.calmetra.calmetra.api;

import androidx.annotation.Keep;

/** The body of an error answer: {"success": false, "message": "..."}. */
@Keep
public class APIError {

    private boolean success;
    private String message;

    public String getMessage() {
        return message;
    }
}
