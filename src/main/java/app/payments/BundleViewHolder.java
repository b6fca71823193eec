/*
 * Holds the views of one bundle row, found once when the holder is created so that
 * PromotionListAdapter's bind step can fill them directly. Every lookup is checked non-null, so a
 * layout missing any of these ids fails when the holder is built rather than during binding.
 */
package app.payments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import core.AppUtils;
import net.calmetra.calmetra.R;

  public final class BundleViewHolder extends RecyclerView.ViewHolder {
        public final ImageView networkImage ;
        public final TextView descriptionView ;
        public final TextView nameView;
        public final TextView typeView ;
        /**
         * Cast to Button, so the view with this id must be a Button or a subclass, or construction
         * throws a ClassCastException.
         */
        public final Button buyButton;
        public BundleViewHolder(View view) {
            super(view);
            View imageViewNetwork = view.findViewById(R.id.imageViewNetwork);
            AppUtils.checkNotNullExpressionValue(imageViewNetwork, "itemView.findViewById<Im\u2026w>(R.id.imageViewNetwork)");
            this.networkImage = (ImageView) imageViewNetwork;
            View textViewDescription = view.findViewById(R.id.textViewDescription);
            AppUtils.checkNotNullExpressionValue(textViewDescription, "itemView.findViewById<Te\u2026R.id.textViewDescription)");
            this.descriptionView = (TextView) textViewDescription;
            View textViewName = view.findViewById(R.id.textViewName);
            AppUtils.checkNotNullExpressionValue(textViewName, "itemView.findViewById<TextView>(R.id.textViewName)");
            this.nameView = (TextView) textViewName;
            View textViewAd = view.findViewById(R.id.textViewAd);
            AppUtils.checkNotNullExpressionValue(textViewAd, "itemView.findViewById<TextView>(R.id.textViewAd)");
            // The ad text view is looked up and checked, so the layout must contain textViewAd,
            // but no field keeps it.
            TextView adText = (TextView) textViewAd;
            View textViewType = view.findViewById(R.id.textViewType);
            AppUtils.checkNotNullExpressionValue(textViewType, "itemView.findViewById<TextView>(R.id.textViewType)");
            this.typeView = (TextView) textViewType;
            View imageButtonBuyAndActivate = view.findViewById(R.id.imageButtonBuyAndActivate);
            AppUtils.checkNotNullExpressionValue(imageButtonBuyAndActivate, "itemView.findViewById<Bu\u2026mageButtonBuyAndActivate)");
            this.buyButton = (Button) imageButtonBuyAndActivate;
        }
    }
