package phone;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Places a call; a USSD code's '#' and '*' are encoded so the dialler receives them. */
public final class PhoneDialer {
    public static void call(Activity activity, String number) {
        activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Uri.encode(number))));
    }
}
