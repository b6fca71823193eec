/*
 * Holds the name, description and price text views of one good-deal option row, found once at
 * creation for OptionAdapter's bind step. Every lookup is checked non-null, so a missing id fails
 * when the holder is built.
 */
package app.payments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import core.AppUtils;
import net.calmetra.calmetra.R;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView descriptionView;
        /**
         * OptionAdapter shows or hides this view on each bind, depending on whether the option's
         * cost is positive.
         */
        public final TextView priceView;

        public OptionViewHolder(View view) {
            super(view);
            View textViewName = view.findViewById(R.id.textViewName);
            AppUtils.checkNotNullExpressionValue(textViewName, "itemView.findViewById(R.id.textViewName)");
            this.nameView = (TextView) textViewName;
            View textViewDescription = view.findViewById(R.id.textViewDescription);
            AppUtils.checkNotNullExpressionValue(textViewDescription, "itemView.findViewById(R.id.textViewDescription)");
            this.descriptionView = (TextView) textViewDescription;
            View textViewPrice = view.findViewById(R.id.textViewPrice);
            AppUtils.checkNotNullExpressionValue(textViewPrice, "itemView.findViewById(R.id.textViewPrice)");
            this.priceView = (TextView) textViewPrice;
        }
    }
