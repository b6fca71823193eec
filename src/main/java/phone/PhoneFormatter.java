package phone;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import carrier.CarrierResolver;
import net.calmetra.calmetra.app.collections.NetworkCarrier;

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

    /** The label of the carrier a number's prefix belongs to ("MTN Cameroon"), or "" when none does. */
    public String carrierForNumber(String phone) {
        NetworkCarrier carrier = CarrierResolver.resolve(format(phone));
        return carrier != null ? carrier.getLabel() : "";
    }
}
