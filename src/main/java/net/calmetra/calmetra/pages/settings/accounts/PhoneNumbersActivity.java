/*
 * Shows the session's payment numbers in a vertical list and rereads them from a fresh UserSession
 * each time the screen comes back from being stopped. A number added on another screen therefore
 * appears without the activity being rebuilt.
 */
package net.calmetra.calmetra.pages.settings.accounts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.payments.PaymentNumberAdapter;
import app.widget.DispatchingClickListener;

import net.calmetra.calmetra.R;

import session.UserSession;

/** Settings' payment numbers: the numbers the user pays with. */
public class PhoneNumbersActivity extends AppCompatActivity {
    public PaymentNumberAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_numbers);
        // The list is read once here; after this, only onRestart replaces it.
        adapter = new PaymentNumberAdapter(this, new UserSession(this).getPaymentNumbers());
        RecyclerView list = findViewById(R.id.recyclerViewNumbers);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.buttonAddNumber).setOnClickListener(new DispatchingClickListener(this, 16));
    }

    // A number added on another screen is in the session on return.
    @Override
    protected void onRestart() {
        super.onRestart();
        // Replacing the list alone does not redraw it. notifyDataSetChanged rebinds every row,
        // because nothing here tracks which rows changed.
        adapter.numbers = new UserSession(this).getPaymentNumbers();
        adapter.notifyDataSetChanged();
    }
}
