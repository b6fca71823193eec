/*
 * Holds a customer's company details for Gson serialization, each field mapped to its JSON key by
 * SerializedName. The constructor assigns all five public, mutable fields directly with no checks,
 * so any of them may be null.
 */
package im.crisp.client.data;

import com.google.gson.annotations.SerializedName;

import java.net.URL;

/**
 * Combine all the fields of customer company data
 */
public final class Company {
    @SerializedName(value = "name")
    public String name;
    @SerializedName(value = "url")
    public URL url;
    @SerializedName(value = "companyDescription")
    public String companyDescription;
    @SerializedName(value = "employment")
    public Employment employment;
    @SerializedName(value = "geolocation")
    public Geolocation geolocation;

    public Company(String name, URL url, String companyDescription, Employment employment, Geolocation geolocation) {
        this.name = name;
        this.url = url;
        this.companyDescription = companyDescription;
        this.employment = employment;
        this.geolocation = geolocation;
    }
}
