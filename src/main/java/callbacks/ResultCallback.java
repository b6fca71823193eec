/*
 * Turns a contact-pick result into one phone number. The contact URI's row gives the contact's
 * _ID, that id selects rows from the phone data table, and the first number found, or null, is
 * passed to the target listener.
 */
package callbacks;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import dialogs.RatingDialogListener;

/** Activity results by kind; kind 6: the contact picked hands its phone number to the screen as result 1001. */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    /**
     * Cast to Activity to run the queries and to RatingDialogListener to receive the number, so a
     * kind-6 target must be both.
     */
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Any other kind, a result that is not RESULT_OK, or a result without data or a URI
        // returns here without notifying the target.
        if (kind != 6 || result.getResultCode() != Activity.RESULT_OK || result.getData() == null || result.getData().getData() == null) {
            return;
        }
        Activity activity = (Activity) target;
        Uri contact = result.getData().getData();
        // Stays null when the contact or its phone rows are not found, and the target then
        // receives 1001 with null.
        String number = null;
        // try-with-resources closes each cursor even when a query or read throws, and it skips
        // close when the query returns null.
        try (Cursor ids = activity.getContentResolver().query(contact, new String[]{ContactsContract.Contacts._ID}, null, null, null)) {
            if (ids != null && ids.moveToFirst()) {
                // The contact id is passed as a bound argument. No sort order is given, so for a
                // contact with several numbers the provider decides which row comes first.
                try (Cursor phones = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{ids.getString(0)}, null)) {
                    if (phones != null && phones.moveToFirst()) {
                        // Only the first phone row is read.
                        number = phones.getString(0);
                    }
                }
            }
        }
        ((RatingDialogListener) target).onResult(1001, number);
    }
}
