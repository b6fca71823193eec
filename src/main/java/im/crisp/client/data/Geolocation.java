package im.crisp.client.data;

import com.google.gson.annotations.SerializedName;

/**
 * Contains user Geolocation Information
 */
public final class Geolocation {
    /**
     * The city the user is located.
     */
    @SerializedName(value = "city")
    public String city;
    /**
     * The country the user is located
     */
    @SerializedName(value = "country")
    public String country;

    /**
     * Initialize geolocation data of the user
     *
     * @param city    City of the user
     * @param country Country of the user
     */
    public Geolocation(String city, String country) {
        // Both values are stored unchecked, so either may be null, and the public fields can
        // change later.
        this.city = city;
        this.country = country;
    }
}
