/*
 * Holds an access token, a primary number and a list of payment numbers, all public.
 */
package net.calmetra.calmetra.models.dto.responses;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class SanctumTokenResponseData {
    public List<String> payment_numbers;
    public String access_token;
    public String primary_number;
}
