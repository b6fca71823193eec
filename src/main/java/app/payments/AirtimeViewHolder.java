/*
 * Holds direct references to every view an airtime row needs. They are looked up once when the
 * holder is built, so binding does not search the view tree again. Top-level fields come from ids
 * on the row itself, while each action block is a RelativeLayout whose icon and label are found
 * inside it. The adapter sets text, images, visibility and listeners on these fields during each
 * bind.
 */
package app.payments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.calmetra.calmetra.R;

public final class AirtimeViewHolder extends RecyclerView.ViewHolder {

    public final ImageView networkImage;
    public final TextView receiverText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView fullDateText;
    public final TextView stateText;
    public final TextView namePhoneText;

    /**
     * Shown only for the selected row; the adapter switches it between VISIBLE and GONE.
     */
    public final LinearLayout expandableLayout;
    /**
     * On each bind the adapter hides all five action blocks and then reveals some, depending on
     * the state label.
     */
    public final RelativeLayout addToContactsLayout;
    public final RelativeLayout requestRefundLayout;
    public final RelativeLayout runTransactionLayout;
    public final RelativeLayout switchNumberLayout;
    public final RelativeLayout submitPaymentLayout;

    public final ImageView addToContactsImage;
    public final ImageView requestRefundImage;
    public final ImageView runTransactionImage;
    public final ImageView submitPaymentImage;
    public final ImageView switchNumberImage;

    public final TextView addToContactsText;
    public final TextView requestRefundText;
    public final TextView runTransactionText;
    public final TextView submitPaymentText;
    public final TextView switchNumberText;

    /**
     * The casts assume the list_layout_airtime layout, which the adapter inflates; a missing id or
     * a different view type fails here, when the holder is created.
     */
    public AirtimeViewHolder(final View itemView)
    {
        super(itemView);

        // Details
        LinearLayout linearLayout = (LinearLayout) itemView.findViewById(R.id.wrapper);
        this.networkImage = (ImageView) itemView.findViewById(R.id.imageViewNetwork);
        this.receiverText = (TextView) itemView.findViewById(R.id.textViewReceiver);
        this.amountText = (TextView) itemView.findViewById(R.id.textViewAmount);
        this.dateText = (TextView) itemView.findViewById(R.id.textViewDate);
        this.stateText = (TextView) itemView.findViewById(R.id.textViewState);
         // Shows the formatted number under the receiver name; it is hidden when the receiver is
         // not a saved contact.
         View textViewNamePhone = itemView.findViewById(R.id.textViewNamePhone);
         this.namePhoneText = (TextView) textViewNamePhone;
         View textViewDateFull = itemView.findViewById(R.id.textViewDateFull);
         this.fullDateText = (TextView) textViewDateFull;

        // Expandable
        View linearLayoutExpandable = itemView.findViewById(R.id.linearLayoutExpandable);
         this.expandableLayout = (LinearLayout) linearLayoutExpandable;

         View addToContacts = itemView.findViewById(R.id.addToContacts);
         this.addToContactsLayout = (RelativeLayout) addToContacts;
         // Every action block reuses the ids imageView and textView, so each child is searched
         // inside its own block. Searching itemView would return the first match in the tree for
         // every block.
         View imageViewAddToContacts = addToContactsLayout.findViewById(R.id.imageView);
         this.addToContactsImage = (ImageView) imageViewAddToContacts;
         View textViewAddToContacts = addToContactsLayout.findViewById(R.id.textView);
         this.addToContactsText = (TextView) textViewAddToContacts;

         View switchNumber = itemView.findViewById(R.id.switchNumber);
         this.switchNumberLayout = (RelativeLayout) switchNumber;
         View imageViewSwitchNumber = switchNumberLayout.findViewById(R.id.imageView);
         this.switchNumberImage = (ImageView) imageViewSwitchNumber;
         View textViewSwitchNumber = switchNumberLayout.findViewById(R.id.textView);
         this.switchNumberText = (TextView) textViewSwitchNumber;

         View requestRefund = itemView.findViewById(R.id.requestRefund);
         this.requestRefundLayout = (RelativeLayout) requestRefund;
         View imageViewRequestRefund = requestRefundLayout.findViewById(R.id.imageView);
         this.requestRefundImage = (ImageView) imageViewRequestRefund;
         View textViewRequestRefund = requestRefundLayout.findViewById(R.id.textView);
         this.requestRefundText = (TextView) textViewRequestRefund;

         View runTransaction = itemView.findViewById(R.id.runTransaction);
         this.runTransactionLayout = (RelativeLayout) runTransaction;
         View imageViewRunTransaction = runTransactionLayout.findViewById(R.id.imageView);
         this.runTransactionImage = (ImageView) imageViewRunTransaction;
         View textViewRunTransaction = runTransactionLayout.findViewById(R.id.textView);
         this.runTransactionText = (TextView) textViewRunTransaction;

         // This block is the one the adapter labels as contact live support and shows only for the
         // awaiting payment state.
         View submitPaymentMessage = itemView.findViewById(R.id.submitPaymentMessage);
         this.submitPaymentLayout = (RelativeLayout) submitPaymentMessage;
         View imageViewSubmitPaymentMessage = submitPaymentLayout.findViewById(R.id.imageView);
         this.submitPaymentImage = (ImageView) imageViewSubmitPaymentMessage;
         View textViewSubmitPaymentMessage = submitPaymentLayout.findViewById(R.id.textView);
         this.submitPaymentText = (TextView) textViewSubmitPaymentMessage;
    }
}
