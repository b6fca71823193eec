/*
 * Describes a bundle purchase request: recipient, payer, bundle id, language, and cancel and
 * return URLs that start at the same fixed address. @Keep stops code shrinking from removing or
 * renaming the class and its members.
 */
package net.calmetra.calmetra.models;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public class BundleRequestBody {

    private String to;
    private String payer;
    private long bundle_id;
    private String lang;
    private String cancel_url = "https://payments.example/buy-airtime";
    private String return_url = "https://payments.example/buy-airtime";

    /**
     * The third argument, named amount, is stored as bundle_id; for example, new
     * BundleRequestBody(to, payer, 42, lang) gives getBundle_id() == 42.
     */
    public BundleRequestBody(String to, String payer,long amount,String lang) {
        this.to = to;
        this.payer = payer;
        this.bundle_id = amount;
        this.lang = lang;
    }

    /**
     * Objects from this constructor return empty strings, not null, from getTo and getPayer until
     * a setter changes them.
     */
    public BundleRequestBody(long bundle_id,String lang) {
        this.to = "";
        this.payer = "";
        this.bundle_id = bundle_id;
        this.lang = lang;
    }



    public final long getBundle_id() {
        return bundle_id;
    }

    public final String getCancel_url() {
        return cancel_url;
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

    public final void setBundle_id(long bundle_id) {
        this.bundle_id = bundle_id;
    }

    public final void setCancel_url(@NonNull String cancel_url) {
        this.cancel_url = cancel_url;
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
