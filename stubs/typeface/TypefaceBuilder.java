// Stands in for AndroidX's TypefaceCompat implementation: a typeface from the fetched font files.
package typeface;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

import app.fonts.FontFileInfo;

public final class TypefaceBuilder {
    public static final TypefaceBuilder impl = new TypefaceBuilder();

    public Typeface createFromFontInfo(Context context, FontFileInfo[] fonts, int style) {
        FontsContractCompat.FontInfo[] infos = new FontsContractCompat.FontInfo[fonts.length];
        for (int i = 0; i < fonts.length; i++) infos[i] = fonts[i].info;
        // Passes no cancellation signal, so creation cannot be cancelled here.
        return TypefaceCompat.createFromFontInfo(context, null, infos, style);
    }
}
