/*
 * Opens a social network's share link with ACTION_VIEW, so any installed app or browser that
 * handles the URL takes it; if none does, a long toast names the app instead. The message comes
 * from string resources, filled with the app name and a store link.
 */
package sharing;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import net.calmetra.calmetra.R;

/** Sharing the app: a social network's share link, opened in its app or the browser. */
public final class ShareUtils {
    public static void openShareLink(Activity activity, String url, String appName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, activity.getString(R.string.app_not_installed, appName), Toast.LENGTH_LONG).show();
        }
    }

    public static String getShareMessage(Activity activity) {
        return activity.getString(R.string.share_text_general, activity.getString(R.string.app_name),
                "https://play.google.com/store/apps/details?id=net.calmetra.calmetra");
    }

    public static void shareOnTwitter(Activity activity) {
        // Uri.encode escapes the whole message so it fits in the single text query parameter.
        openShareLink(activity, "https://twitter.com/intent/tweet?text=" + Uri.encode(getShareMessage(activity)), "Twitter");
    }
}
