/*
 * Caches the network logo, delete button, phone text and type text of one payment number row. Each
 * is found by id once, when the holder is created, so binding can set them directly.
 */
package app.payments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.calmetra.calmetra.R;

public final class PhoneNumberViewHolder extends RecyclerView.ViewHolder {
    public final ImageView networkImage;
    public final ImageButton deleteButton;
    public final TextView phoneText;
    public final TextView typeText;

    public PhoneNumberViewHolder(final View itemView) {
        super(itemView);
        this.networkImage = (ImageView) itemView.findViewById(R.id.imageViewNetwork);
        View imageButton = itemView.findViewById(R.id.deletePhoneNumber);
        this.deleteButton = (ImageButton) imageButton;
        this.phoneText = (TextView) itemView.findViewById(R.id.textViewPhone);
        this.typeText = (TextView) itemView.findViewById(R.id.textViewType);
    }
}
