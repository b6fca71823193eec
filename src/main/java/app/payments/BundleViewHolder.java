package app.payments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import core.AppUtils;
import net.calmetra.calmetra.R;

  /**
   * Holds the views of one promotion row. Each lookup is passed to checkValue with a label naming
   * that lookup.
   */
  public final class BundleViewHolder extends RecyclerView.ViewHolder {
        public final ImageView networkImage ;
        public final TextView descriptionView ;
        public final TextView nameView;
        public final TextView typeView ;
        public final Button buyButton;
        public BundleViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.imageViewNetwork);
            AppUtils.checkNotNullExpressionValue(findViewById, "itemView.findViewById<Im\u2026w>(R.id.imageViewNetwork)");
            this.networkImage = (ImageView) findViewById;
            View findViewById_1 = view.findViewById(R.id.textViewDescription);
            AppUtils.checkNotNullExpressionValue(findViewById_1, "itemView.findViewById<Te\u2026R.id.textViewDescription)");
            this.descriptionView = (TextView) findViewById_1;
            View findViewById_2 = view.findViewById(R.id.textViewName);
            AppUtils.checkNotNullExpressionValue(findViewById_2, "itemView.findViewById<TextView>(R.id.textViewName)");
            this.nameView = (TextView) findViewById_2;
            // textViewAd is looked up, checked and cast but not kept. The cast still requires any
            // view under that id to be a TextView.
            View findViewById_3 = view.findViewById(R.id.textViewAd);
            AppUtils.checkNotNullExpressionValue(findViewById_3, "itemView.findViewById<TextView>(R.id.textViewAd)");
            TextView textView = (TextView) findViewById_3;
            View findViewById_4 = view.findViewById(R.id.textViewType);
            AppUtils.checkNotNullExpressionValue(findViewById_4, "itemView.findViewById<TextView>(R.id.textViewType)");
            this.typeView = (TextView) findViewById_4;
            View findViewById_5 = view.findViewById(R.id.imageButtonBuyAndActivate);
            AppUtils.checkNotNullExpressionValue(findViewById_5, "itemView.findViewById<Bu\u2026mageButtonBuyAndActivate)");
            // The view under this id must be a Button or a subclass of it, or this cast throws
            // ClassCastException.
            this.buyButton = (Button) findViewById_5;
        }
    }
