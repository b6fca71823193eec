/*
 * Holds seven profile fields, all set once by the constructor, with no getters or setters here.
 * SettingsActivity fills both name and display_name from the same display name and passes
 * "google.com" as provider_id.
 */
package net.calmetra.calmetra.models;

import androidx.annotation.Keep;

/** The Google account's profile sent along with an anonymous Google sign-in. */
@Keep
public class UserDeviceGoogleAnonymousProviderData {
    protected String uid;
    protected String name;
    protected String display_name;
    protected String email;
    protected String photo_url;
    protected String provider_id;
    protected String phone_number;

    public UserDeviceGoogleAnonymousProviderData(String uid, String name, String display_name, String email, String photo_url, String provider_id, String phone_number) {
        this.uid = uid;
        this.name = name;
        this.display_name = display_name;
        this.email = email;
        this.photo_url = photo_url;
        this.provider_id = provider_id;
        this.phone_number = phone_number;
    }
}
