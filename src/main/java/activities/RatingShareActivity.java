/*
 * Base activity that answers rating dialog callbacks and share buttons. The rating callbacks act
 * only for request code 1004: they store a last-asked date or a never-rate flag in the user
 * session's preferences, or open the store page. onCreate registers the back-press callback, and
 * the share methods take a View so layouts can bind them as click handlers.
 */
package activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import common.AppChecks;

import dialogs.RatingDialogListener;

import session.UserSession;

import sharing.ShareUtils;

import utils.DateUtils;

public abstract class RatingShareActivity extends AppCompatActivity implements RatingDialogListener {
    /**
     * Created together with the activity, but it acts only after onCreate adds it to the
     * back-press dispatcher.
     */
    public final BackToHomeCallback backPressedCallback = new BackToHomeCallback(this, 8);

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onRemindLater(int requestCode) {
        if (requestCode == 1004) {
            UserSession session = AppChecks.getUserSession(this);
            String now = DateUtils.formatNow();
            SharedPreferences sharedPreferences = session.preferences;
            // apply writes in the background, so the date may not be on disk yet when this method
            // returns.
            sharedPreferences.edit().putString("calmetra_last_rate_asked_date", now).apply();
        }
    }

    @Override
    public final void onNeverRate(int requestCode) {
        if (requestCode == 1004) {
            UserSession session = AppChecks.getUserSession(this);
            // The flag is stored as the text "true", not as a boolean, so readers must compare
            // strings.
            String neverRate = String.valueOf(true);
            SharedPreferences sharedPreferences = session.preferences;
            sharedPreferences.edit().putString("calmetra_will_never_rate", neverRate).apply();
        }
    }

    @Override
    public final void onOpenStore(int requestCode, String data) {
        // The null check runs before the code test, so null data throws even when requestCode is
        // not 1004, though the store link ignores data.
        AppChecks.checkNotNullParameter(data, "data");
        if (requestCode == 1004) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=net.calmetra.calmetra")));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Passing this activity as the lifecycle owner ties the callback to its lifecycle, so it
        // stops receiving back presses once the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
    }

    public final void onShareOnFacebook(View view) {
        ShareUtils.openShareLink(this, "https://www.facebook.com/sharer.php?app_id=YOUR_FACEBOOK_APP_ID&sdk=joey&u=https://play.google.com/store/apps/details?id=net.calmetra.calmetra&display=popup&ref=plugin&src=share_button", "Facebook");
    }

    public final void onShareOnWhatsapp(View view) {
        // The share message is URL-encoded so spaces or ampersands in it do not break the query
        // string.
        ShareUtils.openShareLink(this, "whatsapp://send?text=".concat(Uri.encode(ShareUtils.getShareMessage(this))), "WhatsApp");
    }

    public final void onShareOnTwitter(View view) {
        ShareUtils.shareOnTwitter(this);
    }
}
