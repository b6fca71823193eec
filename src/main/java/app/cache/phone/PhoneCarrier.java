/*
 * Immutable pair of a phone string and a carrier string; the constructor rejects null for either
 * value, so both fields are never null.
 */
package app.cache.phone;

import kotlin.jvm.internal.Intrinsics;

/*this class represent the phone carrier object*/
public final class PhoneCarrier {

    public final String phone;
    public final String carrier;

    public PhoneCarrier(
            String phone,
            String carrier
    ) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(carrier, "carrier");

        this.phone = phone;
        this.carrier = carrier;
    }

}
