/*
 * Holds the fields of an airtime request: amount, payer and recipient numbers with their carriers,
 * payment method and link, promotion, return and cancel URLs, language, creation time, an id, an
 * om_version number and a cc flag. The no-argument constructor gives most strings a non-null
 * default and their setters reject null, so those stay non-null. payment_link and promotion_id get
 * no default and unchecked setters, so they may be null; the numbers and the flag start at zero or
 * false except om_version.
 */
package net.calmetra.calmetra.models.dto.requests;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ServerAirtimeRequest {

    /**
     * A long, so the amount is a whole number; it is 0 until setAmount is called.
     */
    private long amount;
    private String cancel_url;
    private String created_at;
    private long id;
    private String lang;
    private int om_version;
    private String payer;
    private String payer_carrier;
    /**
     * No default and no null check in setPayment_link, so getPayment_link returns null until a
     * value is set.
     */
    private String payment_link;
    private String payment_method;
    /**
     * Like payment_link, this has no default and an unchecked setter, so null is a possible value.
     */
    private String promotion_id;
    private String return_url;
    private String to;
    private String to_carrier;
    private boolean isCc_enabled;

    /**
     * Defaults: empty strings for both carriers, payment method, to, payer, both URLs and
     * created_at; "en" for lang; 1 for om_version. amount and id are not set here and stay 0, and
     * isCc_enabled stays false.
     */
    public ServerAirtimeRequest() {
        this.to_carrier = "";
        this.payer_carrier = "";
        this.payment_method = "";
        this.to = "";
        this.payer = "";
        this.lang = "en";
        this.cancel_url = "";
        this.return_url = "";
        this.created_at = "";
        this.om_version = 1;
    }

    public final void setCancel_url(String cancel_url) {
        Intrinsics.checkNotNullParameter(cancel_url, "<set-?>");
        this.cancel_url = cancel_url;
    }

    public final void setCreated_at(String created_at) {
        Intrinsics.checkNotNullParameter(created_at, "<set-?>");
        this.created_at = created_at;
    }

    public final void setLang(String lang) {
        Intrinsics.checkNotNullParameter(lang, "<set-?>");
        this.lang = lang;
    }

    public final void setPayer(String payer) {
        Intrinsics.checkNotNullParameter(payer, "<set-?>");
        this.payer = payer;
    }

    public final void setPayer_carrier(String payer_carrier) {
        Intrinsics.checkNotNullParameter(payer_carrier, "<set-?>");
        this.payer_carrier = payer_carrier;
    }

    public final void setPayment_method(String payment_method) {
        Intrinsics.checkNotNullParameter(payment_method, "<set-?>");
        this.payment_method = payment_method;
    }

    public final void setReturn_url(String return_url) {
        Intrinsics.checkNotNullParameter(return_url, "<set-?>");
        this.return_url = return_url;
    }

    public final void setTo(String to) {
        Intrinsics.checkNotNullParameter(to, "<set-?>");
        this.to = to;
    }

    public final void setTo_carrier(String to_carrier) {
        Intrinsics.checkNotNullParameter(to_carrier, "<set-?>");
        this.to_carrier = to_carrier;
    }

    public final long getAmount() {
        return this.amount;
    }

    public final String getCancel_url() {
        return this.cancel_url;
    }

    public final String getCreated_at() {
        return this.created_at;
    }

    public final long getId() {
        return this.id;
    }

    public final String getLang() {
        return this.lang;
    }

    public final int getOm_version() {
        return this.om_version;
    }

    public final String getPayer() {
        return this.payer;
    }

    public final String getPayer_carrier() {
        return this.payer_carrier;
    }

    public final String getPayment_link() {
        return this.payment_link;
    }

    public final String getPayment_method() {
        return this.payment_method;
    }

    public final String getPromotion_id() {
        return this.promotion_id;
    }

    public final String getReturn_url() {
        return this.return_url;
    }

    public final String getTo() {
        return this.to;
    }

    public final String getTo_carrier() {
        return this.to_carrier;
    }

    public final boolean isCc_enabled() {
        return this.isCc_enabled;
    }

    public final void setAmount(long amount) {
        this.amount = amount;
    }

    /**
     * The field keeps its is prefix while the accessors are isCc_enabled and setCc_enabled; a
     * primitive, so it is never null.
     */
    public final void setCc_enabled(boolean isCc_enabled) {
        this.isCc_enabled = isCc_enabled;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setOm_version(int om_version) {
        this.om_version = om_version;
    }

    public final void setPayment_link(String payment_link) {
        this.payment_link = payment_link;
    }

    public final void setPromotion_id(String promotion_id) {
        this.promotion_id = promotion_id;
    }
}
