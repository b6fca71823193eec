package phone;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

public class PhoneFormatter {
    private final int kind;

    public PhoneFormatter(int kind) {
        this.kind = kind;
    }

    /**
     * A Cameroonian number as its MSISDN, the way the backend keeps it: "677 12 34 56" and
     * "+237 677123456" both give "237677123456". Text that is no number comes back as given.
     */
    public String format(String phone) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            return util.format(util.parse(phone, "CM"), PhoneNumberUtil.PhoneNumberFormat.E164).substring(1);
        } catch (NumberParseException e) {
            return phone;
        }
    }
}
