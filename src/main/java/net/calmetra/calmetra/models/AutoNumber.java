/*
 * A phone number string paired with a selection flag.
 */
package net.calmetra.calmetra.models;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public class AutoNumber {
    private @NonNull String phone;

    private  boolean isSelected;

    /**
     * isSelected keeps Java's boolean default, false, in this constructor.
     */
    public AutoNumber(@NonNull String phone){
        this.phone = phone;
    }
    public AutoNumber(@NonNull String phone,boolean isSelected){
        this.phone = phone;
        this.isSelected = isSelected;
    }

    @NonNull
    public final String getPhone() {
        return phone;
    }

    public final void setPhone(@NonNull String phone) {
        this.phone = phone;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setSelected(boolean selected) {
        isSelected = selected;
    }
}
