/*
 * Holds a phone number with its list of GoodDealOption entries and created and verified timestamps
 * kept as strings. All four fields are marked @NonNull, but neither the constructor nor the
 * setters check them, so a null passed at runtime is stored.
 */
package net.calmetra.calmetra.models;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.List;

@Keep
public final class GoodDealNumber {
    @NonNull
    private String phone_number;

    @NonNull
    private List<GoodDealOption> options;

    /**
     * Timestamps are kept as raw strings; no format is parsed or checked here.
     */
    @NonNull
    private String created_at;

    @NonNull
    private String verified_at;

    public GoodDealNumber(@NonNull String phone_number,@NonNull List<GoodDealOption> options,@NonNull String  created_at,@NonNull String verified_at){

        this.phone_number = phone_number;
        // Stores the caller's list reference itself, so later changes to that list show through
        // getOptions, which hands back the same list.
        this.options = options;
        this.created_at = created_at;
        this.verified_at = verified_at;
    }

    @NonNull
    public final String getCreated_at() {
        return created_at;
    }

    @NonNull
    public final List<GoodDealOption> getOptions() {
        return options;
    }

    @NonNull
    public final String getPhone_number() {
        return phone_number;
    }

    @NonNull
    public final String getVerified_at() {
        return verified_at;
    }

    public final void setCreated_at(@NonNull String created_at) {
        this.created_at = created_at;
    }

    public final void setOptions(@NonNull List<GoodDealOption> options) {
        this.options = options;
    }

    public final void setPhone_number(@NonNull String phone_number) {
        this.phone_number = phone_number;
    }

    public final void setVerified_at(@NonNull String verified_at) {
        this.verified_at = verified_at;
    }
}
