package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/**
 * The back handlers of the payment screens (kind 7) and the rating/sharing screens (kind 8): both
 * leave the screen for good.
 */
public final class q0_2 extends OnBackPressedCallback {
    public final Object owner;
    public final int kind;

    public q0_2(Object owner, int kind) {
        super(true);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        ((Activity) owner).finish();
    }
}
