/*
 * Holds one public list of payment number strings, used by DeleteAccountResponse and
 * ModifyNumberResponse.
 */
package net.calmetra.calmetra.models.dto.responses;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class NumberResponseData {
    public List<String> payment_numbers;
}
