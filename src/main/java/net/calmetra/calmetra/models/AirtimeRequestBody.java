/*
 * Describes an airtime purchase request: recipient, payer, amount, language, an optional code, and
 * cancel and return URLs that start at the same fixed address. @Keep stops code shrinking from
 * removing or renaming the class and its members.
 */
package net.calmetra.calmetra.models;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public class AirtimeRequestBody {

    private String to;
    private String payer;
    private long amount;
    private String lang;
    private String code;
    /**
     * Both URLs start from the same default on every instance; setCancel_url and setReturn_url
     * replace them for a single request.
     */
    private String cancel_url = "https://payments.example/buy-airtime";
    private String return_url = "https://payments.example/buy-airtime";

    /**
     * Leaves code null, so this form builds a request without a code.
     */
    public AirtimeRequestBody(String to, String payer,long amount,String lang) {
        this.to = to;
        this.payer = payer;
        this.amount = amount;
        this.lang = lang;
    }

    public AirtimeRequestBody(String to, String payer, long amount, String lang, String code) {
        this.to = to;
        this.payer = payer;
        this.amount = amount;
        this.lang = lang;
        this.code = code;
    }

    public final long getAmount() {
        return amount;
    }

    public final String getCancel_url() {
        return cancel_url;
    }

    public final String getCode() {
        return code;
    }

    public final String getLang() {
        return lang;
    }

    public final String getPayer() {
        return payer;
    }

    public final String getReturn_url() {
        return return_url;
    }

    public final String getTo() {
        return to;
    }

    public final void setAmount(long amount) {
        this.amount = amount;
    }

    public final void setCancel_url(@NonNull String cancel_url) {
        this.cancel_url = cancel_url;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setLang(@NonNull String lang) {
        this.lang = lang;
    }

    public final void setPayer(@NonNull String payer) {
        this.payer = payer;
    }

    public final void setReturn_url(@NonNull String return_url) {
        this.return_url = return_url;
    }

    public final void setTo(@NonNull String to) {
        this.to = to;
    }
}
