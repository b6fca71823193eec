package api;

import androidx.annotation.Keep;

/** What every answer of the server carries. */
@Keep
public class LinkResponseBase {
    public boolean success;
}
