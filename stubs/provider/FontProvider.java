// Stands in for AndroidX's font provider query: the status and fonts of a request, as MultiStateHolder's count and value.
package provider;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontsContractCompat;

import app.fonts.FontFileInfo;
import app.fonts.FontRequest;
import app.fonts.MultiStateHolder;

public final class FontProvider {
    public static MultiStateHolder fetchFonts(Context context, FontRequest request) throws PackageManager.NameNotFoundException {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request.request);
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        FontFileInfo[] infos = new FontFileInfo[fonts == null ? 0 : fonts.length];
        for (int i = 0; i < infos.length; i++) infos[i] = new FontFileInfo(fonts[i]);
        return new MultiStateHolder(result.getStatusCode(), infos);
    }
}
