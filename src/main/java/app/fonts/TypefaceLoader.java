/*
 * Loads a Typeface for a key, returning a cached one when present and otherwise fetching font file
 * info from FontProvider and building it. The fetch status and each font's result code are reduced
 * to one FontResult code. Only a successful build returns a typeface and is cached. The shared
 * executor, lock and pendingRequests map are used together with ResultCallback, which removes and
 * notifies queued listeners under the lock.
 */
package app.fonts;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;

import provider.FontProvider;

import typeface.TypefaceBuilder;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class TypefaceLoader {
    /**
     * Holds up to 16 built typefaces keyed by the caller's key string; loadTypeface checks it
     * before any fetch.
     */
    public static final LruCache typefaceCache = new LruCache(16);
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    /**
     * Listener lists keyed by request string, guarded by lock.
     */
    public static final SimpleArrayMap pendingRequests;

    static {
        ThreadFactoryImpl threadFactoryImpl = new ThreadFactoryImpl();
        // With zero core threads, a maximum of one and an unbounded queue, the pool never grows
        // past one thread, so queued tasks run one at a time; the idle thread exits after 10
        // seconds.
        executor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), threadFactoryImpl);
        executor.allowCoreThreadTimeOut(true);
        lock = new Object();
        pendingRequests = new SimpleArrayMap();
    }

    public static FontResult loadTypeface(String key, Context context, FontRequest fontRequest, int style) {
        Typeface typeface = (Typeface) typefaceCache.get(key);
        if (typeface != null) {
            return new FontResult(typeface);
        }
        MultiStateHolder fontsResult;
        try {
            // A missing provider package is reported as -1.
            fontsResult = FontProvider.fetchFonts(context, fontRequest);
        } catch (PackageManager.NameNotFoundException e) {
            return new FontResult(-1);
        }
        int status = fontsResult.count;
        // 1 when no fonts were returned, the first non-zero font result (negative ones as -3), or 0 when all are fine
        int result = 1;
        if (status == 0) {
            FontFileInfo[] fonts = (FontFileInfo[]) fontsResult.value;
            if (fonts != null && fonts.length != 0) {
                result = 0;
                // Stops at the first non-zero code, e.g. codes {0, 2} give 2 and {0, -5} give -3.
                for (int index = 0; index < fonts.length; index++) {
                    int code = fonts[index].resultCode;
                    if (code != 0) {
                        result = code < 0 ? -3 : code;
                        break;
                    }
                }
            }
        } else if (status == 1) {
            // A fetch status of 1 maps to -2, and any other non-zero status to -3.
            result = -2;
        } else {
            result = -3;
        }
        if (result != 0) {
            return new FontResult(result);
        }
        Typeface created = TypefaceBuilder.impl.createFromFontInfo(context, (FontFileInfo[]) fontsResult.value, style);
        if (created != null) {
            // Only successful builds are cached, so a failed key is fetched again on the next
            // call.
            typefaceCache.put(key, created);
            return new FontResult(created);
        }
        return new FontResult(-3);
    }
}
