/*
 * onCreate wires the drawer, binds the form's fields, and adds the text watchers, the click
 * listeners of kinds 0 to 3 and the three validations. onResume then fills the form through
 * resetForm, and onPause writes it back. submitRequest saves the form, posts it and passes the
 * created request to LoaderActivity.open. onResult takes the payer picker's answer and defers the
 * rest to BaseNetworkActivity. payers is the one list that both the payer validation and resetForm
 * use.
 */
package net.calmetra.calmetra;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.google.android.material.navigation.NavigationView;

import app.activity.tasks.BaseNetworkActivity;
import app.activity.tasks.MainActivityClickListener;
import app.activity.tasks.NavigationDrawerToggle;
import app.activity.tasks.NetworkNumberValidation;
import helpers.DialogHelper;
import app.service.AppHelper;
import databinding.ActivityMainBinding;
import androidx.appcompat.app.ActionBarDrawerToggle.Delegate;
import drawer.ToolbarToggleDelegate;
import im.crisp.client.ChatActivity;
import java.util.Arrays;
import net.calmetra.calmetra.api.AirtimeAPI;
import net.calmetra.calmetra.models.AirtimeRequestBody;
import net.calmetra.calmetra.models.Promotion;
import net.calmetra.calmetra.models.dto.responses.AirtimeRequestResponse;
import net.calmetra.calmetra.models.entities.AirtimeRequest;
import net.calmetra.calmetra.pages.search.BundleSearchActivity;
import net.calmetra.calmetra.pages.settings.SettingsActivity;
import network.ApiClient;
import phone.PhoneFormatter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import session.UserSession;
import utils.NumberSanitizer;
import views.ScreenBinding;

/**
 * The home screen: the airtime form (receiver with its carrier logo, payer, amount or bundle) and
 * the navigation drawer. The form is the session's current request: it is filled from it on
 * resume and saved back on pause, so the bundle search and history rows can fill it.
 */
public class MainActivity extends BaseNetworkActivity implements NavigationView.OnNavigationItemSelectedListener {

    public ScreenBinding binding;
    public ActivityMainBinding content;
    public String[] payers = new String[0];
    public AwesomeValidation awesomeValidation;
    public DrawerLayout drawerLayout;
    public NavigationDrawerToggle drawerToggle;
    private Toolbar toolbar;
    private ProgressDialog sendingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Kept in a field because getDrawerToggleDelegate builds its delegate from it.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawerLayout);
        drawerToggle = new NavigationDrawerToggle(this, drawerLayout, toolbar);
        drawerLayout.addDrawerListener(drawerToggle);
        // Synced after the listener is added, so the toggle icon matches the drawer's current
        // state.
        drawerToggle.syncState();
        ((NavigationView) findViewById(R.id.navView)).setNavigationItemSelectedListener(this);
        content = new ActivityMainBinding(findViewById(R.id.content));
        // The screen binding nests the content binding; the two middle slots are null.
        binding = new ScreenBinding(findViewById(R.id.drawerLayout), null, null, content);

        // These four fields aren't declared here, so they come from BaseNetworkActivity; they are
        // set before bindSelectReceiver and the watchers.
        editTextReceiver = content.phoneNumberLayout.getEditText();
        selectReceiver = content.selectReceiver;
        imageViewNetwork = content.imageViewNetwork;
        progressBarNetwork = content.progressBarNetwork;
        bindSelectReceiver();
        // One watcher class serves two fields: true marks the receiver, false the amount.
        editTextReceiver.addTextChangedListener(new FormWatcher(true));
        content.amountInput.addTextChangedListener(new FormWatcher(false));

        // Each kind number selects the action MainActivityClickListener runs for the view it is
        // set on.
        content.payerInput.setOnClickListener(new MainActivityClickListener(this, 0));
        content.buttonBundles.setOnClickListener(new MainActivityClickListener(this, 1));
        content.buttonSubmit.setOnClickListener(new MainActivityClickListener(this, 2));
        content.removePromotion.setOnClickListener(new MainActivityClickListener(this, 3));

        awesomeValidation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        awesomeValidation.addValidation(content.phoneNumberLayout, new NetworkNumberValidation(this), getString(R.string.invalid_receiver));
        // The lambda reads payers when it runs, so it checks against the list resetForm loaded
        // last. Before any resume the array is empty, and every payer fails.
        awesomeValidation.addValidation(content.payerInput, input -> Arrays.asList(payers).contains(input), getString(R.string.invalid_payer));
        // After sanitizing, leading zeros may precede a non-zero digit followed by up to twelve
        // more digits: 0500 and 1000 pass, while 0, 000 and an empty field fail.
        awesomeValidation.addValidation(content.amountInput, input -> NumberSanitizer.digitsOnly(input).matches("0*[1-9][0-9]{0,12}"), getString(R.string.invalid_amount));
    }

    @Override
    protected void onResume() {
        super.onResume();
        resetForm();
    }

    @Override
    protected void onPause() {
        super.onPause();
        UserSession session = new UserSession(this);
        // The stored request or a blank one, so there is always one to save.
        AirtimeRequest request = formRequest(session);
        // Receiver and payer are stored as typed, not normalized.
        request.to = editTextReceiver.getText().toString();
        request.payer = content.payerInput.getText().toString();
        String amount = NumberSanitizer.digitsOnly(content.amountInput.getText().toString());
        // Empty input, or more than twelve digits, gives 0; the length check keeps parseLong
        // inside long range.
        request.amount = amount.isEmpty() || amount.length() > 12 ? 0 : Long.parseLong(amount);
        session.saveRequest(request);
    }

    private AirtimeRequest formRequest(UserSession session) {
        AirtimeRequest request = session.currentRequest();
        // Blank means no receiver or payer, amount 0 and the session's language, with the last two
        // arguments null.
        return request != null ? request : new AirtimeRequest("", "", 0, session.language(), null, null);
    }

    /** Sends the request to the backend and opens the screen of the request it creates: its payment. */
    public void submitRequest(AirtimeRequest request) {
        UserSession session = new UserSession(this);
        // Saved before the call, so the form survives a failed send.
        session.saveRequest(request);
        // Both callbacks dismiss it, whether the call succeeds or not.
        sendingDialog = ProgressDialog.show(this, null, getString(R.string.sending_request));
        // Only these five fields are sent; a bundle travels as its code.
        AirtimeRequestBody body = new AirtimeRequestBody(request.to, request.payer, request.amount, request.lang, request.code);
        new AirtimeAPI().requestAirtime(this, body, null, new Callback<AirtimeRequestResponse>() {
            @Override
            public void onResponse(Call<AirtimeRequestResponse> call, Response<AirtimeRequestResponse> response) {
                sendingDialog.dismiss();
                if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                    // The server's request, not the local one, is saved and decides the next
                    // screen.
                    LoaderActivity.open(MainActivity.this, response.body().data);
                } else {
                    Toast.makeText(MainActivity.this, ApiClient.parseError(response).getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<AirtimeRequestResponse> call, Throwable t) {
                sendingDialog.dismiss();
                // A connection failure gets the dialog, while a server error gets only a toast.
                new DialogHelper(MainActivity.this).show();
            }
        });
    }

    /** The bundle chosen for this request, if any. */
    public Promotion selectedPromotion() {
        AirtimeRequest request = new UserSession(this).currentRequest();
        // Null when there is no current request or it has no bundle.
        return request != null ? request.getPromotion() : null;
    }

    /** The total line for an amount; with none, for the amount typed. */
    public String defaultAmountText(Object amount) {
        long value;
        // A Long is used as is; anything else, null included, means the amount field's text is
        // used.
        if (amount instanceof Long) {
            value = (Long) amount;
        } else {
            String typed = NumberSanitizer.digitsOnly(content.amountInput.getText().toString());
            // Same rule as onPause: typed 2500 gives 2500, while an empty field or thirteen digits
            // give 0.
            value = typed.isEmpty() || typed.length() > 12 ? 0 : Long.parseLong(typed);
        }
        return getString(R.string.total_amount, AppHelper.Companion.formatAmount(this, value));
    }

    /** Fills the form from the request in progress: its receiver, payer, and its bundle or amount. */
    public void resetForm() {
        UserSession session = new UserSession(this);
        // Reloaded on every fill, so payment numbers added elsewhere appear and the payer
        // validation sees them.
        payers = new DialogHelper(this).loadPayers();
        AirtimeRequest request = formRequest(session);
        // setText runs only on a change, because each change runs FormWatcher, which clears the
        // carrier and may look it up again.
        if (request.to != null && !request.to.equals(editTextReceiver.getText().toString())) {
            editTextReceiver.setText(request.to);
        }
        // Uses the stored payer, else the first of payers (where loadPayers puts the primary
        // number), else an empty field.
        content.payerInput.setText(request.payer != null && !request.payer.isEmpty() ? request.payer : payers.length > 0 ? payers[0] : "");
        Promotion promotion = request.getPromotion();
        if (promotion != null) {
            // A bundle's cost is its amount; the hidden amount field holds it for the request.
            content.promotionContainer.setVisibility(android.view.View.VISIBLE);
            content.promotionName.setText(promotion.getFormattedName(session.language()));
            content.amountLabel.setText(promotion.getFormattedBundleType(session.language()));
            // Setting this text also runs the amount watcher, which refreshes the total.
            content.amountInput.setText(String.valueOf(promotion.getCost()));
            content.amountInput.setVisibility(android.view.View.GONE);
            content.promotionAmount.setText(AppHelper.Companion.formatAmount(this, promotion.getCost()));
            content.promotionAmount.setVisibility(android.view.View.VISIBLE);
        } else {
            content.promotionContainer.setVisibility(android.view.View.GONE);
            content.amountLabel.setText(R.string.amount);
            // An amount of 0 shows as an empty field.
            content.amountInput.setText(request.amount > 0 ? String.valueOf(request.amount) : "");
            content.amountInput.setVisibility(android.view.View.VISIBLE);
            content.promotionAmount.setVisibility(android.view.View.GONE);
        }
        // Computed from the amount field just set, which holds either the bundle's cost or the
        // stored amount.
        content.totalText.setText(defaultAmountText(null));
    }

    @Override
    public Delegate getDrawerToggleDelegate() {
        return new ToolbarToggleDelegate(toolbar);
    }

    @Override
    public void onResult(int requestCode, String value) {
        // Code 0 is the payer picker; the others are the receiver's.
        if (requestCode == 0) {
            content.payerInput.setText(value);
        } else {
            // Other codes go to BaseNetworkActivity's handling.
            super.onResult(requestCode, value);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        Class<?> screen;
        if (id == R.id.navHistory) {
            screen = HistoryActivity.class;
        } else if (id == R.id.navGoodDeal) {
            screen = GoodDealActivity.class;
        } else if (id == R.id.navBundles) {
            screen = BundleSearchActivity.class;
        } else if (id == R.id.navSettings) {
            screen = SettingsActivity.class;
        } else if (id == R.id.navHelp) {
            screen = HelpActivity.class;
        } else {
            // Any other item opens the support chat, which CalmetraApplication configures at
            // startup.
            screen = ChatActivity.class;
        }
        // Closed first, so the drawer isn't left open when the user comes back.
        drawerLayout.closeDrawers();
        startActivity(new Intent(this, screen));
        // True marks the item as handled.
        return true;
    }

    /** Looks the carrier up once the receiver is a whole number; keeps the total in step with the amount. */
    private final class FormWatcher implements TextWatcher {
        private final boolean receiver;

        FormWatcher(boolean receiver) {
            this.receiver = receiver;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The amount watcher only refreshes the total line.
            if (!receiver) {
                content.totalText.setText(defaultAmountText(null));
                return;
            }
            // A new number's carrier is unknown until it is whole and looked up.
            selectedNetwork = null;
            // The lookup starts only once the formatted number is 237 followed by exactly nine
            // digits, and it is given the raw text; any other result clears the logo.
            if (new PhoneFormatter(22).format(s.toString()).matches("237\\d{9}")) {
                fetchCarrier(s.toString());
            } else {
                getNetworkImageView().setImageDrawable(null);
            }
        }
    }
}
