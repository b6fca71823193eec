package im.crisp.client.data;

import com.google.gson.JsonObject;

import com.google.gson.annotations.SerializedName;

/**
 * An event that can be sent by the client session, with a text, a color and meta-data.
 */

public final class SessionEvent {
    /**
     * This map starts empty and is never replaced, so the setters below always have somewhere to
     * write.
     */
    @SerializedName(value = "data")
    private final JsonObject data = new JsonObject();

    @SerializedName(value = "text")
    private final String text;

    @SerializedName(value = "color")
    private final Color color;

    /**
     * Initialize a new event, with the given text and color.
     *
     * @param text  Text of the note
     * @param color Color of the note, represented by a color code.
     *              The following color codes are available: black, blue, brown, green, grey, orange, pink, purple, red and yellow.
     */
    public SessionEvent(String text, Color color) {
        // Text and color are stored without null checks.
        this.text = text;
        this.color = color;
    }

    /**
     * Set a boolean meta data event that will be set with the event
     *
     * @param key   The key of the meta-data that identifies it
     * @param value boolean value of the meta-data
     */
    public final void setBool(String key, boolean value) {
        // addProperty replaces an existing key, so the last setter called for a key wins, even
        // when the value type differs.
        data.addProperty(key, value);
    }

    /**
     * Set a integer meta data event that will be set with the event
     *
     * @param key   The key of the meta-data that identifies it
     * @param value int value of the meta-data
     */
    public final void setInt(String key, int value) {
        data.addProperty(key, value);
    }

    /**
     * Set a string meta data event that will be set with the event
     *
     * @param key   The key of the meta-data that identifies it
     * @param value string value of the meta-data
     */
    public final void setString(String key, String value) {
        // A null value is stored as JSON null rather than skipped.
        data.addProperty(key, value);
    }

    /**
     * Provide a set of colors that can be applied to the event
     */
    public enum Color {
        /**
         * The serialized names are the lowercase color codes listed in the constructor's docs.
         */
        @SerializedName(value = "black")
        BLACK, @SerializedName(value = "blue")
        BLUE, @SerializedName(value = "brown")
        BROWN, @SerializedName(value = "green")
        GREEN, @SerializedName(value = "grey")
        GREY, @SerializedName(value = "orange")
        ORANGE, @SerializedName(value = "pink")
        PINK, @SerializedName(value = "purple")
        PURPLE, @SerializedName(value = "red")
        RED, @SerializedName(value = "yellow")
        YELLOW

    }
}
