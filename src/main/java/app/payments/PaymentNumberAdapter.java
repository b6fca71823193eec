/*
 * Binds each entry of numbers, cast to String, into a list_layout_payment_number row: the number,
 * its carrier logo, a fixed type label and a delete listener. DeletePaymentNumberCallback removes
 * entries from this same list object and then calls notifyDataSetChanged, so getItemCount and the
 * rows follow the list.
 */
package app.payments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import carrier.CarrierResolver;

import java.util.List;

import net.calmetra.calmetra.R;
import net.calmetra.calmetra.app.collections.NetworkCarrier;

/** The user's payment numbers, one row each (the primary number is kept apart from them). */
public final class PaymentNumberAdapter extends RecyclerView.Adapter<PhoneNumberViewHolder> {
    // The carriers' logos in NetworkCarrier's order, as the home form shows them.
    private static final int[] LOGOS = {R.drawable.mtn_200, R.drawable.orange_200, R.drawable.nexttel_200, R.drawable.blue_200, R.drawable.yoomee_200};
    public final Context context;
    public List numbers;

    public PaymentNumberAdapter(Context context, List numbers) {
        this.context = context;
        this.numbers = numbers;
    }

    @Override
    public PhoneNumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhoneNumberViewHolder(LayoutInflater.from(context).inflate(R.layout.list_layout_payment_number, parent, false));
    }

    @Override
    public void onBindViewHolder(PhoneNumberViewHolder holder, int position) {
        String phone = (String) numbers.get(position);
        holder.phoneText.setText(phone);
        NetworkCarrier carrier = CarrierResolver.resolve(phone);
        // LOGOS is indexed by the carrier's ordinal, so its order must match NetworkCarrier's
        // declaration order. A number CarrierResolver cannot place gets resource 0, which leaves
        // the image empty.
        holder.networkImage.setImageResource(carrier == null ? 0 : LOGOS[carrier.ordinal()]);
        holder.typeText.setText(R.string.payment_number);
        // The listener captures this bind's position and phone. A delete therefore acts on the
        // index the row held when it was last bound.
        holder.deleteButton.setOnClickListener(new RowClickListener(this, position, phone, 2));
    }

    @Override
    public int getItemCount() {
        return numbers.size();
    }
}
