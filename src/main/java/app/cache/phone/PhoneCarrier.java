package app.cache.phone;

import checks.NullChecks;

/*this class represent the phone carrier object*/
public final class PhoneCarrier {

    public final String phone;
    public final String carrier;

    public PhoneCarrier(
            String phone,
            String carrier
    ) {
        // Both values are required; a null phone or carrier is rejected at construction.
        NullChecks.checkParameterNotNull(phone, "phone");
        NullChecks.checkParameterNotNull(carrier, "carrier");

        this.phone = phone;
        this.carrier = carrier;
    }

}
