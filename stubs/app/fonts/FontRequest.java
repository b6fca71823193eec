// Stands in for AndroidX's FontRequest as TypefaceLoader passes it on.
package app.fonts;

public final class FontRequest {
    public final androidx.core.provider.FontRequest request;

    public FontRequest(androidx.core.provider.FontRequest request) {
        this.request = request;
    }
}
