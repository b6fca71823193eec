package carrier;

import java.util.Locale;

import com.google.i18n.phonenumbers.PhoneNumberToCarrierMapper;
import com.google.i18n.phonenumbers.Phonenumber;

import net.calmetra.calmetra.app.collections.NetworkCarrier;

public class CarrierResolver {

    /**
     * The carrier named by its label in any case ("MTN Cameroon", libphonenumber's "Camtel"), or the
     * carrier libphonenumber's data names for an MSISDN ("237677123456"); null when neither matches.
     */
    public static NetworkCarrier resolve(String nameOrNumber) {
        for (NetworkCarrier carrier : NetworkCarrier.values()) {
            if (carrier.getLabel().equalsIgnoreCase(nameOrNumber)) {
                return carrier;
            }
        }
        if (nameOrNumber == null || !nameOrNumber.matches("237\\d{9}")) {
            return null;
        }
        Phonenumber.PhoneNumber number = new Phonenumber.PhoneNumber().setCountryCode(237).setNationalNumber(Long.parseLong(nameOrNumber.substring(3)));
        return resolve(PhoneNumberToCarrierMapper.getInstance().getNameForNumber(number, Locale.ENGLISH));
    }
}
