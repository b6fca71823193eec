/*
 * Looks a number up through the contacts PhoneLookup filter URI and returns the first row's
 * display name. findContactName only forwards to getContactName.
 */
package app.contacts;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

/**
 * The name the phone's contacts give a number, or null: none, or READ_CONTACTS not granted.
 */
public class ContactHelper {
    public static String getContactName(Context context, String phone) {
        if (phone == null || context.checkSelfPermission("android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        // Uri.encode escapes characters such as + or spaces, so the whole number stays one path
        // segment of the filter URI.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phone));
        // A null cursor or an empty result gives null. Try-with-resources closes the cursor on
        // every path and skips closing when query returned null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public static String findContactName(Context context, String phone) {
        return getContactName(context, phone);
    }
}
