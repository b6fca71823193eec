package net.calmetra.calmetra.pages.settings.accounts;

import android.os.Bundle;
import android.widget.EditText;

import login.BaseAuthActivity;

import net.calmetra.calmetra.R;

import phone.PhoneFormatter;

/** Adds a payment number to the account on the backend (BaseAuthActivity.submitCode, ApiResponseCallback kind 3). */
public class AddPhoneNumberActivity extends BaseAuthActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_phone_number);
        addingPaymentNumber = true;
        EditText phoneInput = findViewById(R.id.editTextPhone);
        findViewById(R.id.buttonAddPhone).setOnClickListener(v -> {
            // Kept as the MSISDN the backend lists, so the session's list matches the server's.
            phone = new PhoneFormatter(0).format(phoneInput.getText().toString());
            getLoadingDialog().show();
            submitCode(null);
        });
    }
}
