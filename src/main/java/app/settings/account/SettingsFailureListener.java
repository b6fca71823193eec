/*
 * Handles failures of Google Play services tasks for the settings screen, choosing one of three
 * responses by index. Index 0 logs a credential sign-in failure and dismisses the loading dialog.
 * Index 1 dismisses the dialog and logs an anonymous sign-in failure. Any other value dismisses it
 * and shows a DialogHelper built with 4.
 */
package app.settings.account;

import app.dialogs.DialogHelper;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import net.calmetra.calmetra.pages.settings.SettingsActivity;

import util.Utils;

public final class SettingsFailureListener implements OnFailureListener {
    // Selects which failure this listener handles
    public final int index;
    public final SettingsActivity activity;

    public SettingsFailureListener(SettingsActivity settingsActivity, int index) {
        this.index = index;
        this.activity = settingsActivity;
    }

    @Override
    public final void onFailure(Exception failure) {
        int index = this.index;
        SettingsActivity settingsActivity = this.activity;
        switch (index) {
            default: {
                Utils.checkNotNullParameter(settingsActivity, "this$0");
                Utils.checkNotNullParameter(failure, "it");
                // Only this branch guards its calls: an exception from dismissing or showing is
                // printed and swallowed, while in the other branches such an exception propagates
                // to the caller.
                try {
                    settingsActivity.getLoadingDialog().dismiss();
                    DialogHelper dialogHelper = new DialogHelper(settingsActivity, 4);
                    dialogHelper.show();
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
            case 1: {
                Utils.checkNotNullParameter(settingsActivity, "this$0");
                Utils.checkNotNullParameter(failure, "task1");
                settingsActivity.getLoadingDialog().dismiss();
                Log.e("SettingsActivity", "signInAnonymously fail");
                return;
            }
            case 0: 
        }
        Utils.checkNotNullParameter(settingsActivity, "this$0");
        Utils.checkNotNullParameter(failure, "task");
        Log.e("SettingsActivity", "signInWithCredential fail");
        settingsActivity.getLoadingDialog().dismiss();
    }
}
