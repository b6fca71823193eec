package im.crisp.client.data;

import com.google.gson.annotations.SerializedName;

/**
 * Describe employment data of the user
 */
public final class Employment {

    @SerializedName(value = "title")
    public String title;
    @SerializedName(value = "role")
    public String role;

    /**
     * Initialize Employment Information
     *
     * @param title The employee's title at the company.
     * @param role  The employee's role at the company.
     */
    public Employment(String title, String role) {
        // Both values are stored as given, and null is accepted without a check.
        this.title = title;
        this.role = role;
    }
}
