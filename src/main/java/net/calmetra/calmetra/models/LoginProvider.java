/*
 * Holds a login provider entry: provider name, provider-side user id, creation time string and a
 * numeric id. The fields are protected, so subclasses read them directly, and setters allow every
 * field to be changed.
 */
package net.calmetra.calmetra.models;

import androidx.annotation.Keep;

@Keep
public class LoginProvider {

    protected String provider;

    /**
     * Stored as a float, so whole ids above 2^24 lose precision; for example, 16,777,217 is stored
     * as 16,777,216.
     */
    protected float id;
    protected String provider_user_id;
    protected String created_at;

    public LoginProvider(float id, String provider, String provider_user_id, String created_at) {
        this.id = id;
        this.provider = provider;
        this.provider_user_id = provider_user_id;
        this.created_at = created_at;
    }
    public String getCreated_at() {
        return created_at;
    }

    public float getId() {
        return id;
    }

    public String getProvider() {
        return provider;
    }

    public String getProvider_user_id() {
        return provider_user_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(float id) {
        this.id = id;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setProvider_user_id(String provider_user_id) {
        this.provider_user_id = provider_user_id;
    }
}
