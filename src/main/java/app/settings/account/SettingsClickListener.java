/*
 * Sends clicks on settings entries to one of six actions, chosen by index. Index 0 opens sign-in
 * when the user is not signed in, 1 opens the phone numbers screen, 2 shows the language picker, 3
 * opens help and 4 sends a plain-text share intent. Any other value shows the delete-account
 * bottom sheet. Every branch works on the SettingsActivity passed in at construction.
 */
package app.settings.account;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import app.service.AppHelper;

import dialogs.LanguagePickerDialog;

import app.account.delete.DeleteAccountListener;
import app.account.delete.DialogCancelListener;

import net.calmetra.calmetra.HelpActivity;
import net.calmetra.calmetra.R;
import net.calmetra.calmetra.pages.settings.SettingsActivity;
import net.calmetra.calmetra.pages.settings.accounts.PhoneNumbersActivity;

import app.dialog.LoadingDialog;

import util.Utils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SettingsClickListener implements View.OnClickListener {
    // Selects which settings action this listener performs
    public final int index;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity settingsActivity, int index) {
        this.index = index;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        int index = this.index;
        SettingsActivity settingsActivity = this.activity;
        // Case 0 has no body and leaves the switch, so it reaches the sign-in check below. Every
        // other case returns from inside the switch. Example: index 7 lands in default and opens
        // the delete sheet.
        switch (index) {
            default: {
                Utils.checkNotNullParameter(settingsActivity, "this$0");
                app.common.DeleteAccountSheet deleteAccountSheet = new app.common.DeleteAccountSheet();
                LayoutInflater layoutInflater = settingsActivity.getLayoutInflater();
                Utils.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(settingsActivity);
                View sheetView = layoutInflater.inflate(R.layout.bottom_sheet_delete_account, null);
                View deleteButton = sheetView.findViewById(R.id.buttonDelete);
                View cancelButton = sheetView.findViewById(R.id.buttonCancel);
                // The loading dialog is built before any click and handed to the delete listener,
                // together with the sheet, the activity and a fresh DeleteAccountSheet.
                LoadingDialog loadingDialog = new LoadingDialog(app.common.DeleteAccountSheet.loadingDialog(settingsActivity));
                DeleteAccountListener deleteAccountListener = new DeleteAccountListener(bottomSheetDialog, loadingDialog, settingsActivity, deleteAccountSheet);
                deleteButton.setOnClickListener(deleteAccountListener);
                // The cancel button gets a listener that holds the same sheet, so both buttons act
                // on one dialog instance.
                DialogCancelListener dialogCancelListener = new DialogCancelListener(bottomSheetDialog, 0);
                cancelButton.setOnClickListener(dialogCancelListener);
                // Being cancelable lets Back or a tap outside dismiss the sheet without using
                // either button.
                bottomSheetDialog.setCancelable(true);
                bottomSheetDialog.setContentView(sheetView);
                bottomSheetDialog.show();
                return;
            }
            case 4: {
                Utils.checkNotNullParameter(settingsActivity, "this$0");
                intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // The share text comes from a formatted string resource, filled with the app name
                // and the store link as its two arguments.
                String shareText = settingsActivity.getResources().getString(R.string.share_text_general, "Calmetra", "https://play.google.com/store/apps/details?id=net.calmetra.calmetra");
                Utils.checkNotNullExpressionValue(shareText, "context.resources.getStr\u2026Config.APP_NAME, appLink)");
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                // The text/plain type lets the system offer only share targets that accept plain
                // text.
                intent.setType("text/plain");
                settingsActivity.startActivity(intent);
                return;
            }
            case 3: {
                Utils.checkNotNullParameter(settingsActivity, "this$0");
                intent = new Intent(settingsActivity.getBaseContext(), HelpActivity.class);
                settingsActivity.startActivity(intent);
                return;
            }
            case 2: {
                Utils.checkNotNullParameter(settingsActivity, "this$0");
                String title = settingsActivity.getString(R.string.app_language);
                Utils.checkNotNullExpressionValue(title, "getString(R.string.app_language)");
                LanguagePickerDialog contextElement = new LanguagePickerDialog(title);
                contextElement.setCancelable(true);
                // The dialog title doubles as the fragment tag under which the picker is added.
                contextElement.show(settingsActivity.getSupportFragmentManager(), title);
                return;
            }
            case 1: {
                Utils.checkNotNullParameter(settingsActivity, "this$0");
                intent = new Intent(settingsActivity.getBaseContext(), PhoneNumbersActivity.class);
                settingsActivity.startActivity(intent);
                return;
            }
            case 0: 
        }
        Utils.checkNotNullParameter(settingsActivity, "this$0");
        // Launch sign-in only when the user is not signed in yet
        if (!Utils.getPreferences(settingsActivity.getBaseContext()).isSignedIn()) {
            intent = AppHelper.createSignInIntent(settingsActivity);
            // Request code 1005 is the code the activity's onActivityResult receives when the
            // sign-in screen returns.
            settingsActivity.startActivityForResult(intent, 1005);
        }
    }
}
