/*
 * Carries a request's columns as public fields. Most text fields default to an empty string, so a
 * freshly built request has no null there, but to, payer, lang, code, payment_link and
 * promotion_id start null until set, and om_version starts at 1. The constructors set only the
 * receiver, payer, amount, language, code and, optionally, the promotion. The server fills the
 * rest, including the state and the switch list.
 */
package net.calmetra.calmetra.models.entities;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

import net.calmetra.calmetra.models.Promotion;
import net.calmetra.calmetra.models.dto.ReceiverSwitchFirebase;

/**
 * An airtime request: the row of airtime_requests, and the JSON the server and the caches use.
 */
@Keep
@Entity(tableName = "airtime_requests")
public class AirtimeRequest {
    /**
     * TransferringAirtimeActivity passes this id to getAirtimeRequest to read the request's state
     * again.
     */
    @PrimaryKey
    public long id;
    public String to_carrier = "";
    public String payer_carrier = "";
    public String payment_method = "";
    public String payment_link;
    public String promotion_id;
    public boolean isCc_enabled;
    public String last_state = "";
    public String created_at = "";
    public String updated_at = "";
    public int om_version = 1;
    public String schedule_at = "";
    public String to;
    public String payer;
    public long amount;
    public String lang;
    public String code;
    public String cancel_url = "";
    public String return_url = "";
    // not columns: the chosen promotion and the server's receiver switches
    @Ignore
    public Promotion promotion;
    @Ignore
    public List<ReceiverSwitchFirebase> receiver_switches;

    public AirtimeRequest(String to, String payer, long amount, String lang, String code, Promotion promotion) {
        this.to = to;
        this.payer = payer;
        this.amount = amount;
        this.lang = lang;
        this.code = code;
        this.promotion = promotion;
    }

    /**
     * Leaves promotion null. Use the six-argument constructor when a promotion has been chosen.
     */
    public AirtimeRequest(String to, String payer, long amount, String lang, String code) {
        this(to, payer, amount, lang, code, null);
    }

    public String getTo() {
        return to;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Promotion getPromotion() {
        return promotion;
    }

    public void setPromotion(Promotion promotion) {
        this.promotion = promotion;
    }

    public String getLast_state() {
        return last_state;
    }

    public String getCreated_at() {
        return created_at;
    }

    public List<ReceiverSwitchFirebase> getReceiver_switches() {
        return receiver_switches;
    }

    /**
     * Returns null when the list is null or empty, otherwise its last element: switches [a, b]
     * give b. Callers must check for null, as TransferringAirtimeActivity does before reading
     * last_state.
     */
    public ReceiverSwitchFirebase getLastReceiverSwitch() {
        return receiver_switches == null || receiver_switches.isEmpty() ? null : receiver_switches.get(receiver_switches.size() - 1);
    }
}
