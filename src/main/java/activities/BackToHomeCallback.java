package activities;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import net.calmetra.calmetra.MainActivity;

/**
 * The back handlers of the payment screens (kind 7) and the rating/sharing screens (kind 8): both
 * go back to the home form, closing the screens of the request above it.
 */
public final class BackToHomeCallback extends OnBackPressedCallback {
    public final Object owner;
    public final int kind;

    public BackToHomeCallback(Object owner, int kind) {
        super(true);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        Activity activity = (Activity) owner;
        activity.startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        activity.finish();
    }
}
