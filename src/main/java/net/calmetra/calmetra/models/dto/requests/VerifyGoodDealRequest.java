/*
 * Carries one public phone number, set by the constructor with no null check.
 */
package net.calmetra.calmetra.models.dto.requests;

import androidx.annotation.Keep;

@Keep
public class VerifyGoodDealRequest {
    public String phone_number;

    public VerifyGoodDealRequest(String phone_number) {
        this.phone_number = phone_number;
    }
}
