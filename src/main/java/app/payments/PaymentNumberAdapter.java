package app.payments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.calmetra.calmetra.R;

import session.UserSession;

/** The user's payment numbers, one row each; the primary number is marked as such. */
public final class PaymentNumberAdapter extends RecyclerView.Adapter<PhoneNumberViewHolder> {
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
        boolean primary = phone.equals(new UserSession(context).getPrimaryNumber());
        holder.typeText.setText(primary ? R.string.primary_number : R.string.payment_number);
        holder.deleteButton.setOnClickListener(new ClickHandler(this, position, phone, 2));
    }

    @Override
    public int getItemCount() {
        return numbers.size();
    }
}
