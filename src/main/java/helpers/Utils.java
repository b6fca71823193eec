package helpers;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import net.calmetra.calmetra.HelpActivity;

import phone.PhoneFormatter;

/** Small helpers of the sign-in screens. */
public final class Utils {

    /** The number as the backend keeps it (its MSISDN). */
    public static String formatPhoneNumber(String phone) {
        return new PhoneFormatter(0).format(phone);
    }

    /** The help button of the sign-in screens opens Help. */
    public static void handleClick(Activity activity) {
        activity.startActivity(new Intent(activity, HelpActivity.class));
    }

    public static void runDelayed(Runnable action, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(action, delayMillis);
    }
}
