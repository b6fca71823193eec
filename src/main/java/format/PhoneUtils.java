package format;

import phone.PhoneFormatter;

/** A typed number in the form lists of numbers keep (its MSISDN). */
public final class PhoneUtils {
    public static String normalize(String phone) {
        return new PhoneFormatter(0).format(phone);
    }
}
