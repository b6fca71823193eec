/*
 * Binds airtime request records into RecyclerView rows. onCreateViewHolder inflates the row and
 * keeps the parent's context, which onBindViewHolder then uses for contact lookup, resources and
 * preferences. Each bind fills the receiver, dates, amount and carrier logo. It then maps the
 * request's last state string to a label string id, and from that id picks the label color and
 * which action blocks appear. Only the row whose position equals selectedPosition shows its
 * expandable details, and click listeners are rebuilt on every bind with the adapter and the bound
 * position.
 */
package app.payments;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common.Helpers;
import app.contacts.ContactHelper;
import utils.DateUtils;
import phone.PhoneFormatter;
import app.service.AppHelper;
import org.ocpsoft.prettytime.PrettyTime;
import app.widget.DispatchingClickListener;
import carrier.CarrierResolver;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.calmetra.calmetra.R;
import net.calmetra.calmetra.app.collections.NetworkCarrier;
import net.calmetra.calmetra.models.Promotion;
import net.calmetra.calmetra.models.dto.ReceiverSwitchFirebase;
import net.calmetra.calmetra.models.entities.AirtimeRequest;

public final class AirtimeRequestAdapter extends RecyclerView.Adapter {

    /**
     * Row source read by position in getItemCount and onBindViewHolder; entries must be
     * AirtimeRequest objects or the cast during binding fails.
     */
    public List items = new TypedList(4);
    public Context context;
    public boolean detailsVisible;

    /**
     * No adapter position is -1, so at first no row is expanded; a bind expands only the row whose
     * position equals this value.
     */
    public int selectedPosition = -1;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept in a field because RecyclerView creates a holder before binding it, so
        // onBindViewHolder can rely on this context being set.
        context = parent.getContext();

        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.list_layout_airtime, parent, false);
        return new AirtimeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AirtimeViewHolder viewHolder = (AirtimeViewHolder) holder;

        final AirtimeRequest item = (AirtimeRequest) items.get(position);

        // Determine if details are visible
        boolean detailsVisible = position == selectedPosition;

        // Show details only for the selected item
        viewHolder.expandableLayout.setVisibility(detailsVisible ? View.VISIBLE : View.GONE);

        // Init receiver
        String phone = item.getTo();
        // When no saved contact name is found, the raw number becomes the title and the second
        // phone line is hidden; the completed-state branch later reads that visibility.
        String receiverName = ContactHelper.getContactName(context, phone);
        if (receiverName == null || receiverName.length() == 0) {
			viewHolder.addToContactsLayout.setVisibility(View.VISIBLE);
            viewHolder.namePhoneText.setVisibility(View.GONE);
            receiverName = item.getTo();
		} else {
            viewHolder.addToContactsLayout.setVisibility(View.GONE);
            viewHolder.namePhoneText.setVisibility(View.VISIBLE);
        }
        viewHolder.receiverText.setText(receiverName);
        viewHolder.namePhoneText.setText(context.getResources().getString(R.string.phone_with_number, item.getTo()));

        // Init date
        Locale locale = context.getResources().getConfiguration().locale;
        // The relative phrase uses the device locale, while the full date uses a fixed
        // day-month-year, 24-hour pattern in the English locale, so it reads the same everywhere.
        PrettyTime prettyTime = new PrettyTime(locale);
        Date datetime = DateUtils.parseDate(item.getCreated_at());
        if (datetime != null) {
            String fuzzyDate = prettyTime.format(datetime);
            viewHolder.dateText.setText(fuzzyDate);
            String fullDate = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH).format(datetime);
            viewHolder.fullDateText.setText(fullDate);
        } else {
            // Cleared rather than left alone, because a recycled holder would otherwise keep
            // showing the previous row's dates.
            viewHolder.dateText.setText("");
            viewHolder.fullDateText.setText("");
        }
        
        // Init amount
        Promotion promotion = item.getPromotion();
        // A promotion's formatted name, built from the stored currency code, replaces the numeric
        // amount.
        if (promotion != null) {
            String language = Helpers.getPreferences(context).getCurrencyCode();
            String title = promotion.getFormattedName(language);
            viewHolder.amountText.setText(title);
        } else {
            String amount = AppHelper.formatAmount(context, item.getAmount());
            viewHolder.amountText.setText(amount);
        }

        // Init state
        int stateId;
        // Several server spellings fold into one label. For example, both payed and paid give the
        // paid string, and any state not listed falls through to pending.
        switch (item.getLast_state()) {
            case "awaiting_payment_response":
            case "payment_request_initiated":
                stateId = R.string.awaiting_payment;
                break;
            case "payed":
            case "paid":
                stateId = R.string.paid;
                break;
            case "initiating_airtime_transfer":
                stateId = R.string.pending;
                break;
            case "awaiting_airtime_transfer_response":
                // Receiver switches present means the number is reported as bad
                Collection<ReceiverSwitchFirebase> receiverSwitches = item.getReceiver_switches();
                // An empty collection counts the same as null, so the row stays pending.
                boolean badNumber = receiverSwitches != null && !receiverSwitches.isEmpty();
                if (badNumber) {
                    stateId = R.string.bad_number;
                } else {
                    stateId = R.string.pending;
                }
                break;
            case "failing":
            case "failed":
                stateId = R.string.failed;
                break;
            case "refunding":
                stateId = R.string.refunding;
                break;
            case "refunded":
                stateId = R.string.refunded;
                break;
            case "airtime_transferred":
            case "completed":
                stateId = R.string.completed;
                break;
            case "bad_number":
                stateId = R.string.bad_number;
                break;
            default:
                stateId = R.string.pending;
                break;
        }
        String state = context.getResources().getString(stateId);
        viewHolder.stateText.setText(state);
        String stateColor;
        // The color keys off the label id, not the raw state, so every state folded into completed
        // shares the grey. Failed is red, refunded is green, and all other labels, bad number
        // included, are orange.
        switch (stateId) {
            case R.string.completed:
                stateColor = "#777777";
                break;
            case R.string.failed:
                stateColor = "#FF0000";
                break;
            case R.string.refunded:
                stateColor = "#4bb543";
                break;
            default:
                stateColor = "#f48024";
                break;
        }
        viewHolder.stateText.setTextColor(Color.parseColor(stateColor));

        // Hide all
        viewHolder.addToContactsLayout.setVisibility(View.GONE);
        viewHolder.runTransactionLayout.setVisibility(View.GONE);
        viewHolder.switchNumberLayout.setVisibility(View.GONE);
        viewHolder.requestRefundLayout.setVisibility(View.GONE);
        viewHolder.submitPaymentLayout.setVisibility(View.GONE);

        // Completed shows run-again, and add-to-contacts for a number that is no saved contact (its
        // name line hidden above). Failed and refunded show only run-again.
        // Bad number offers switching the number, and awaiting payment offers live support. All
        // other labels show no action.
        switch (stateId) {
            case R.string.completed:
                viewHolder.addToContactsLayout.setVisibility(viewHolder.namePhoneText.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                viewHolder.runTransactionLayout.setVisibility(View.VISIBLE);
                break;
            case R.string.failed:
            case R.string.refunded:
                viewHolder.runTransactionLayout.setVisibility(View.VISIBLE);
                break;
            case R.string.bad_number:
                viewHolder.switchNumberLayout.setVisibility(View.VISIBLE);
                break;
            case R.string.awaiting_payment:
                viewHolder.submitPaymentLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        CarrierResolver carrierResolver = NetworkCarrier.Companion;
        // The number is formatted before carrier lookup; when resolve returns null, the network
        // image is left untouched.
        String normalizedMsisdn = new PhoneFormatter(22).format(item.getTo());
        NetworkCarrier carrier = carrierResolver.resolve(normalizedMsisdn);
        if (carrier != null) {
            Resources res = context.getResources();
            switch (carrier) {
                case MTN_CAMEROON:
                    viewHolder.networkImage.setImageDrawable(ResourcesCompat.getDrawable(res, R.drawable.mtn_200, null));
                    break;
                case ORANGE:
                    viewHolder.networkImage.setImageDrawable(ResourcesCompat.getDrawable(res, R.drawable.orange_200, null));
                    break;
                case NEXTTEL:
                    viewHolder.networkImage.setImageDrawable(ResourcesCompat.getDrawable(res, R.drawable.nexttel_200, null));
                    break;
                case CAMTEL:
                    viewHolder.networkImage.setImageDrawable(ResourcesCompat.getDrawable(res, R.drawable.blue_200, null));
                    break;
                case YOOMEE:
                    viewHolder.networkImage.setImageDrawable(ResourcesCompat.getDrawable(res, R.drawable.yoomee_200, null));
                    break;
            }
        }

        // Icons and labels are set on every bind for all five action blocks, hidden ones included.
        bindIconAndLabel(context, viewHolder.addToContactsImage, R.drawable.account_plus,
                viewHolder.addToContactsText, R.string.add_to_contacts);
        bindIconAndLabel(context, viewHolder.runTransactionImage, R.drawable.content_duplicate,
                viewHolder.runTransactionText, R.string.run_transaction);
        bindIconAndLabel(context, viewHolder.switchNumberImage, R.drawable.account_switch,
                viewHolder.switchNumberText, R.string.switch_number);
        bindIconAndLabel(context, viewHolder.requestRefundImage, R.drawable.reload,
                viewHolder.requestRefundText, R.string.request_refund);
        bindIconAndLabel(context, viewHolder.submitPaymentImage, R.drawable.baseline_support_agent_dark_24,
                viewHolder.submitPaymentText, R.string.contact_live_support);

        // Rebuilt on each bind so every listener captures the position of this bind; the row
        // listener also gets the holder.
        viewHolder.itemView.setOnClickListener(new RowClickListener(this, position, viewHolder, 1));
        viewHolder.addToContactsLayout.setOnClickListener(new AirtimeActionListener(this, position, 0));
        viewHolder.runTransactionLayout.setOnClickListener(new AirtimeActionListener(this, position, 1));
        viewHolder.switchNumberLayout.setOnClickListener(new AirtimeActionListener(this, position, 2));
        viewHolder.submitPaymentLayout.setOnClickListener(new DispatchingClickListener(this, 8));
    }

    /**
     * Loads a drawable, with no theme, and a string from the context's resources into one action
     * block's icon and label.
     */
    public static void bindIconAndLabel(Context context, ImageView icon, int drawableRes, TextView label, int labelRes) {
        Resources res = context.getResources();
        icon.setImageDrawable(ResourcesCompat.getDrawable(res, drawableRes, null));
        label.setText(context.getResources().getString(labelRes));
    }
}
