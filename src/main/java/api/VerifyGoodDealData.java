package api;

import androidx.annotation.Keep;

/** The Good Deal number that a verification added. */
@Keep
public class VerifyGoodDealData {
    public String phone_number;
    public String verified_at;
}
