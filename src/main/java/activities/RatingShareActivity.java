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
    public final BackToHomeCallback backPressedCallback = new BackToHomeCallback(this, 8);

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onRemindLater(int i) {
        // Only request code 1004 records anything; calls with other codes do nothing.
        if (i == 1004) {
            UserSession session = AppChecks.getUserSession(this);
            String formatNow = DateUtils.formatNow();
            SharedPreferences sharedPreferences = (SharedPreferences) session.preferences;
            sharedPreferences.edit().putString("calmetra_last_rate_asked_date", formatNow).apply();
        }
    }

    @Override
    public final void onNeverRate(int i) {
        if (i == 1004) {
            UserSession session = AppChecks.getUserSession(this);
            // Stored as the string "true", not a boolean, so reads must use getString.
            String valueOf = String.valueOf(true);
            SharedPreferences sharedPreferences = (SharedPreferences) session.preferences;
            sharedPreferences.edit().putString("calmetra_will_never_rate", valueOf).apply();
        }
    }

    @Override
    public final void onOpenStore(int i, String str) {
        // The null check runs before the code test, so null data throws even when i is not 1004,
        // though the store link ignores data.
        AppChecks.checkNotNullParameter(str, "data");
        if (i == 1004) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=net.calmetra.calmetra")));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Passing this activity as lifecycle owner removes the callback automatically once the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
    }

    public final void onShareOnFacebook(View view) {
        ShareUtils.openShareLink(this, "https://www.facebook.com/sharer.php?app_id=YOUR_FACEBOOK_APP_ID&sdk=joey&u=https://play.google.com/store/apps/details?id=net.calmetra.calmetra&display=popup&ref=plugin&src=share_button", "Facebook");
    }

    public final void onShareOnWhatsapp(View view) {
        ShareUtils.openShareLink(this, "whatsapp://send?text=".concat(Uri.encode(ShareUtils.getShareMessage(this))), "WhatsApp");
    }

    public final void onShareOnTwitter(View view) {
        ShareUtils.shareOnTwitter(this);
    }
}
