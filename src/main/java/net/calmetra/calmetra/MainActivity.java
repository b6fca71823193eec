package net.calmetra.calmetra;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.google.android.material.navigation.NavigationView;

import app.activity.tasks.BaseNetworkActivity;
import app.service.AppHelper;
import databinding.ActivityMainBinding;
import im.crisp.client.ChatActivity;
import net.calmetra.calmetra.models.Promotion;
import net.calmetra.calmetra.models.entities.AirtimeRequest;
import net.calmetra.calmetra.pages.settings.SettingsActivity;
import phone.PhoneFormatter;
import session.UserSession;

/** The home screen: the airtime form (receiver, payer, amount or bundle) and the navigation drawer. */
public class MainActivity extends BaseNetworkActivity implements NavigationView.OnNavigationItemSelectedListener {
    public static final int MAIN_INIT_FLAG = 0;
    public static int initFlag = 0;

    public ActivityMainBinding content;
    public String[] payers = new String[0];
    public AwesomeValidation awesomeValidation;
    public DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawerLayout);
        ((NavigationView) findViewById(R.id.navView)).setNavigationItemSelectedListener(this);
        content = new ActivityMainBinding(findViewById(R.id.content));

        editTextReceiver = content.phoneNumberLayout.getEditText();
        selectReceiver = content.selectReceiver;
        imageViewNetwork = content.imageViewNetwork;
        progressBarNetwork = content.progressBarNetwork;
        bindSelectReceiver();
        editTextReceiver.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // A new number's carrier is unknown until a whole number is typed and looked up.
            @Override
            public void afterTextChanged(Editable s) {
                selectedNetwork = null;
                if (new PhoneFormatter(22).format(s.toString()).matches("237\\d{9}")) {
                    fetchCarrier(s.toString());
                } else {
                    getNetworkImageView().setImageDrawable(null);
                }
            }
        });

        awesomeValidation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        resetForm();
    }

    /** Sends the request to the backend; the request it creates goes on to payment. */
    public void submitRequest(AirtimeRequest request) {
        // TODO (next commit): POST airtime-requests/web and hand the created request to the payment screens.
    }

    /** The bundle chosen for this request, if any. */
    public Promotion selectedPromotion() {
        AirtimeRequest request = new UserSession(this).currentRequest();
        return request != null ? request.getPromotion() : null;
    }

    /** The total line for an amount; with none, for the amount typed. */
    public String defaultAmountText(Object amount) {
        long value = amount instanceof Long ? (Long) amount : 0;
        return getString(R.string.total_amount, AppHelper.Companion.formatAmount(this, value));
    }

    /** Fills the form from the request in progress: its receiver, payer, amount and bundle. */
    public void resetForm() {
        payers = new UserSession(this).getPaymentNumbers().toArray(new String[0]);
        if (content.payerInput.getText().length() == 0 && payers.length > 0) {
            content.payerInput.setText(payers[0]);
        }
        content.totalText.setText(defaultAmountText(null));
    }

    @Override
    public void onResult(int requestCode, String value) {
        // Code 0 is the payer picker; the others are the receiver's.
        if (requestCode == 0) {
            content.payerInput.setText(value);
        } else {
            super.onResult(requestCode, value);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        Class<?> screen = null;
        if (id == R.id.navSettings) {
            screen = SettingsActivity.class;
        } else if (id == R.id.navHelp) {
            screen = HelpActivity.class;
        } else if (id == R.id.navChat) {
            screen = ChatActivity.class;
        }
        drawerLayout.closeDrawers();
        if (screen != null) {
            startActivity(new Intent(this, screen));
        }
        return true;
    }
}
