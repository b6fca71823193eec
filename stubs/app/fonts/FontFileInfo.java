// Stands in for AndroidX's FontsContractCompat.FontInfo with its result code.
package app.fonts;

import androidx.core.provider.FontsContractCompat;

public final class FontFileInfo {
    public final FontsContractCompat.FontInfo info;
    public final int resultCode;

    public FontFileInfo(FontsContractCompat.FontInfo info) {
        this.info = info;
        this.resultCode = info.getResultCode();
    }
}
